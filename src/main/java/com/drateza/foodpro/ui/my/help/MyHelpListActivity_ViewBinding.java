/*
 * ButterKnife view binding for MyHelpListActivity. The constructor finds the recycler view and the
 * confirm button in the source view, assigns them to the activity's fields, and sends clicks on
 * the button to onViewClicked. unbind clears those fields and the click listener, and it can
 * succeed only once.
 */
package com.drateza.foodpro.ui.my.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class MyHelpListActivity_ViewBinding implements Unbinder {
  private MyHelpListActivity target;

  private View viewBtnSure;

  @UiThread
  public MyHelpListActivity_ViewBinding(MyHelpListActivity target) {
    // Uses the window's decor view as the root, so ids are searched for across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHelpListActivity_ViewBinding(final MyHelpListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", Button.class);
    // The button is kept so that unbind can detach its listener later.
    viewBtnSure = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // a double tap opens feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHelpListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnSure = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
