/*
 * Connects VideoDetail3Activity to its layout: it looks up the RecyclerView and refresh layout
 * into the activity's fields and routes back-button clicks to onViewClicked through a debouncing
 * listener. unbind undoes this and can be called once.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoDetail3Activity_ViewBinding implements Unbinder {
  private VideoDetail3Activity target;

  private View btnBackView;

  @UiThread
  public VideoDetail3Activity_ViewBinding(VideoDetail3Activity target) {
    // With only an activity, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetail3Activity_ViewBinding(final VideoDetail3Activity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // A missing view makes the findRequired calls throw rather than leave a field null.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetail3Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the back button from holding the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
