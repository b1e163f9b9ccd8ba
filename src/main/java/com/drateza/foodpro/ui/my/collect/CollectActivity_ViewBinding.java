/*
 * Fills CollectActivity's three bound view fields from its layout and clears them again on unbind.
 * Each view is found by id and cast to a required type, and unbind refuses a second call.
 */
package com.drateza.foodpro.ui.my.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drateza.foodpro.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // With no root given, the lookup searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tabBottom, "field 'tabBottom'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.tabBottom = null;
    target.viewPager = null;
    target.mBtnBack = null;
  }
}
