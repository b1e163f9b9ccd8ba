/*
 * Binds the three views of CareUserVideoFragment's layout into the fragment's fields by id, and
 * clears them again on unbind so the fragment drops its view references.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareUserVideoFragment_ViewBinding implements Unbinder {
  private CareUserVideoFragment target;

  @UiThread
  public CareUserVideoFragment_ViewBinding(CareUserVideoFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view has another type, so a
    // layout missing any of these three ids fails here at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareUserVideoFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.recyclerViewRecommend = null;
  }
}
