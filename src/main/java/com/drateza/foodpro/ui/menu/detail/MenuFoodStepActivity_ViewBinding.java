/*
 * Connects MenuFoodStepActivity's bound fields to views found under a root view, and sets them
 * back to null in unbind. No click listeners are involved. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Each lookup requires
 * that the id exists and that the view has the field's type.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.drateza.foodpro.view.flowlayout.TagFlowLayout;

public class MenuFoodStepActivity_ViewBinding implements Unbinder {
  private MenuFoodStepActivity target;

  @UiThread
  public MenuFoodStepActivity_ViewBinding(MenuFoodStepActivity target) {
    // The decor view holds the whole window, so views in the base layout and in this screen's
    // layout can both be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuFoodStepActivity_ViewBinding(MenuFoodStepActivity target, View source) {
    this.target = target;

    // Views are looked up in field order. A missing or wrongly typed view stops the constructor at
    // that field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
    target.mFoodType = Utils.findRequiredViewAsType(source, R.id.food_type, "field 'mFoodType'", TextView.class);
    target.mFoodTime = Utils.findRequiredViewAsType(source, R.id.food_time, "field 'mFoodTime'", TextView.class);
    target.mFoodLaluli = Utils.findRequiredViewAsType(source, R.id.food_laluli, "field 'mFoodLaluli'", TextView.class);
    target.mFoodName = Utils.findRequiredViewAsType(source, R.id.foodName, "field 'mFoodName'", TextView.class);
    target.mMaterial = Utils.findRequiredViewAsType(source, R.id.material, "field 'mMaterial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFoodStepActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImg = null;
    target.mIdFlowlayout = null;
    target.mFoodType = null;
    target.mFoodTime = null;
    target.mFoodLaluli = null;
    target.mFoodName = null;
    target.mMaterial = null;
  }
}
