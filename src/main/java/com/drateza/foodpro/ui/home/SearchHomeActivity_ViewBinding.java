/*
 * Connects SearchHomeActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores it in the activity's field, and gives the back and search views
 * click listeners that call onViewClicked. It keeps both clickable views so that unbind can detach
 * their listeners. unbind also clears the fields, and after that the object cannot be unbound a
 * second time.
 */
package com.drateza.foodpro.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  private View btnBackView;

  private View btnSearchView;

  @UiThread
  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btnBack, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops further clicks until the next frame, so one tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btnSearch, "field 'mBtnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMessage = null;
    target.mBtnBack = null;
    target.mBtnSearch = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
