/*
 * Binds CommentFragment's list, refresh layout, message box, send button and total label by id,
 * and routes send-button clicks to onViewClicked. unbind nulls those fields and detaches the click
 * listener.
 */
package com.drateza.foodpro.ui.video.comment;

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

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept so that unbind can remove the listener it set, even after the fragment's own mBtnSure
   * field is cleared.
   */
  private View btnSureView;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    View view;
    // One lookup serves both the mBtnSure field and the click binding; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", TextView.class);
    btnSureView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread runs its
    // re-enable step, which limits double sends from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // Calling unbind twice throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mMessage = null;
    target.mBtnSure = null;
    target.totalNum = null;

    // Removing the listener stops a later tap from calling onViewClicked on a fragment whose views
    // have already been cleared.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
