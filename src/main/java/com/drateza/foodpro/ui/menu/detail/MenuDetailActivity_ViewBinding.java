/*
 * Connects MenuDetailActivity's bound fields and its send-button click to views found under a root
 * view, and undoes all of it in unbind. The one-argument constructor uses the window's decor view
 * as the root, so the content view must already be set. Each lookup requires that the id exists
 * and that the view has the field's type.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenuDetailActivity_ViewBinding implements Unbinder {
  private MenuDetailActivity target;

  private View btnSureView;

  @UiThread
  public MenuDetailActivity_ViewBinding(MenuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuDetailActivity_ViewBinding(final MenuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    // The send button is looked up once as a plain View. The same object is then cast into
    // mBtnSure, kept in btnSureView for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws instead of clearing the
    // fields again.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mMessage = null;
    target.mBtnSure = null;
    target.mCommentNum = null;

    // Removing the listener drops the button's path back to the activity through the anonymous
    // listener.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
