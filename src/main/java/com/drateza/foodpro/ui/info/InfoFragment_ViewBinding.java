package com.drateza.foodpro.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip and the pager of the two message lists.
 */
public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has a different type.
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tabBottom, "field 'tabBottom'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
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
  }
}
