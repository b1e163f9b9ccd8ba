/*
 * Connects FeedbackActivity's fields to views in its layout and routes clicks on the image and
 * submit buttons to onViewClicked. The constructor looks each view up by id in source and fails if
 * one is missing or has the wrong type. unbind may run once; it clears the fields and listeners.
 */
package com.drateza.foodpro.ui.my.help.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View btnUpImgView;

  private View btnSureView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnUpImg, "field 'mBtnUpImg' and method 'onViewClicked'");
    target.mBtnUpImg = Utils.castView(view, R.id.btnUpImg, "field 'mBtnUpImg'", ImageView.class);
    // The clickable views are kept so unbind can remove their listeners.
    btnUpImgView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap on submit triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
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
    FeedbackActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mBtnUpImg = null;
    target.mEtPhone = null;
    target.mBtnSure = null;

    btnUpImgView.setOnClickListener(null);
    btnUpImgView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
