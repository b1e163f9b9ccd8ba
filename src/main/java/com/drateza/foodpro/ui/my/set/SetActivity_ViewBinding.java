/*
 * Connects SetActivity to its layout. It looks up each required view by id, checks its type,
 * stores it in the activity's field and attaches a debouncing click listener that forwards to
 * onViewClicked. The seven clickable views are also kept here, so unbind can remove their
 * listeners and clear every field. The version TextView is only bound and gets no listener. unbind
 * may be called once; a second call throws.
 */
package com.drateza.foodpro.ui.my.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SetActivity target;

  /**
   * References that exist only so that unbind can remove the click listeners again.
   */
  private View updateView;
  private View clearView;
  private View usView;
  private View useView;
  private View exitView;
  private View communityView;
  private View privacyView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'mBtnUpdate' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field description on
    // a mismatch.
    target.mBtnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'mBtnUpdate'", LinearLayout.class);
    updateView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a double
    // tap cannot, for example, open two screens or two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'mBtnClear' and method 'onViewClicked'");
    target.mBtnClear = Utils.castView(view, R.id.btnClear, "field 'mBtnClear'", LinearLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUs, "field 'mBtnUs' and method 'onViewClicked'");
    target.mBtnUs = Utils.castView(view, R.id.btnUs, "field 'mBtnUs'", LinearLayout.class);
    usView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUse, "field 'mBtnUse' and method 'onViewClicked'");
    target.mBtnUse = Utils.castView(view, R.id.btnUse, "field 'mBtnUse'", LinearLayout.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'mBtnExit' and method 'onViewClicked'");
    target.mBtnExit = Utils.castView(view, R.id.btnExit, "field 'mBtnExit'", LinearLayout.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label has no listener, so no view reference is kept for unbind.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCommuniy, "field 'mBtnCommuniy' and method 'onViewClicked'");
    target.mBtnCommuniy = Utils.castView(view, R.id.btnCommuniy, "field 'mBtnCommuniy'", LinearLayout.class);
    communityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacy, "field 'mBtnPrivacy' and method 'onViewClicked'");
    target.mBtnPrivacy = Utils.castView(view, R.id.btnPrivacy, "field 'mBtnPrivacy'", LinearLayout.class);
    privacyView = view;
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
    SetActivity target = this.target;
    // Reads the target and then nulls it first, so a second unbind throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnUpdate = null;
    target.mBtnClear = null;
    target.mBtnUs = null;
    target.mBtnUse = null;
    target.mBtnExit = null;
    target.mVersion = null;
    target.mBtnCommuniy = null;
    target.mBtnPrivacy = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    updateView.setOnClickListener(null);
    updateView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    usView.setOnClickListener(null);
    usView = null;
    useView.setOnClickListener(null);
    useView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    communityView.setOnClickListener(null);
    communityView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
