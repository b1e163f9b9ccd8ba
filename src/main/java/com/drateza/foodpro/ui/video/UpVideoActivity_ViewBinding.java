/*
 * Wires UpVideoActivity's views and clicks through ButterKnife. The constructor finds each
 * required view under the given root, stores the typed ones in the activity's fields, and routes
 * clicks on the back, confirm and video buttons to onViewClicked. The three clickable views are
 * kept here so that unbind can detach their listeners. unbind may run only once.
 */
package com.drateza.foodpro.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class UpVideoActivity_ViewBinding implements Unbinder {
  private UpVideoActivity target;

  private View btnBackView;

  private View btnSureView;

  private View btnVideoView;

  @UiThread
  public UpVideoActivity_ViewBinding(UpVideoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpVideoActivity_ViewBinding(final UpVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btnBack, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
    target.mVideoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'mVideoImg'", ImageView.class);
    target.layoutVideoImg = Utils.findRequiredViewAsType(source, R.id.layoutVideoImg, "field 'layoutVideoImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnVideo, "method 'onViewClicked'");
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpVideoActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mEtContent = null;
    target.mVideoImg = null;
    target.layoutVideoImg = null;
    target.mBtnSure = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
  }
}
