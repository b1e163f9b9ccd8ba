/*
 * Binds FoodImgRecognitionActivity's recycler view field and its photo button click. The
 * constructor finds both in the source view and throws if either is missing. unbind clears them
 * and throws if called a second time.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class FoodImgRecognitionActivity_ViewBinding implements Unbinder {
  private FoodImgRecognitionActivity target;

  private View btnFoodImgView;

  @UiThread
  public FoodImgRecognitionActivity_ViewBinding(FoodImgRecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodImgRecognitionActivity_ViewBinding(final FoodImgRecognitionActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step, throwing if the view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The button has no activity field, so only this class holds it; unbind uses that reference to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btnFoodImg, "method 'onViewClicked'");
    btnFoodImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodImgRecognitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    btnFoodImgView.setOnClickListener(null);
    btnFoodImgView = null;
  }
}
