package com.drateza.foodpro.ui.menu.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.drateza.foodpro.view.ClearEditText;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds four views with no click bindings, so unbind only nulls the fields.
 */
public class MenuTabFragment_ViewBinding implements Unbinder {
  private MenuTabFragment target;

  @UiThread
  public MenuTabFragment_ViewBinding(MenuTabFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has a different type.
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tabBottom, "field 'tabBottom'", SlidingTabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuTabFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBottom = null;
    target.etSearch = null;
    target.viewPager = null;
    target.btnSearch = null;
  }
}
