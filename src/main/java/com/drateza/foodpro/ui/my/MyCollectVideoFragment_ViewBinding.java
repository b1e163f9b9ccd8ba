package com.drateza.foodpro.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the saved-videos grid and its refresh layout.
 */
public class MyCollectVideoFragment_ViewBinding implements Unbinder {
  private MyCollectVideoFragment target;

  @UiThread
  public MyCollectVideoFragment_ViewBinding(MyCollectVideoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectVideoFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
