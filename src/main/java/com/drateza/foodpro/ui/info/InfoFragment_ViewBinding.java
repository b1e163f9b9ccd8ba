/*
 * Wires an InfoFragment to its layout. The constructor looks up the tab strip and the pager and
 * stores them in the fragment's fields. It then sends clicks on the two entry views to the
 * fragment's onViewClicked, keeping those views so unbind can detach the listeners. Unbind runs
 * once and leaves the fragment's bound fields null.
 */
package com.drateza.foodpro.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip and the pager of the two message lists, and the 粉丝 / 赞 entries.
 */
public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View btnFansView;
  private View btnLoveView;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;

    // Throws if the layout lacks the id or the view has a different type.
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tabBottom, "field 'tabBottom'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnFans, "method 'onViewClicked'");
    btnFansView = view;
    // The clicked view is passed on, so one handler on the fragment serves both entries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLove, "method 'onViewClicked'");
    btnLoveView = view;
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
    InfoFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBottom = null;
    target.viewPager = null;

    // The listener holds the fragment, so clearing it stops a later click from reaching an unbound
    // fragment.
    btnFansView.setOnClickListener(null);
    btnFansView = null;
    btnLoveView.setOnClickListener(null);
    btnLoveView = null;
  }
}
