/*
 * Binds the comment screen's views to HomeCommentActivity fields with ButterKnife and routes four
 * buttons (sure, care, collect, good) to the activity's single onViewClicked handler. The
 * constructor looks up each view by id under a root view and casts it to the field's type. The
 * four clickable views are also kept here so that unbind can detach their listeners. Construction
 * must happen on the UI thread after the layout is in place, and unbind may run only once.
 */
package com.drateza.foodpro.ui.home.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.drateza.foodpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 评论
 */

public class HomeCommentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeCommentActivity target;

  /**
   * These references are kept apart from the activity's button fields, so unbind can still reach
   * the views after those fields are nulled.
   */
  private View mBtnSureView;
  private View mBtnCareView;
  private View mBtnCollectView;
  private View mBtnGoodView;

  @UiThread
  public HomeCommentActivity_ViewBinding(HomeCommentActivity target) {
    // Searches for the ids under the window's decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCommentActivity_ViewBinding(final HomeCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    View view;
    // The view is found uncast first so that one reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", TextView.class);
    mBtnSureView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once. The activity tells the
    // buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);

    target.mBannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mBannerGuideContent'", BGABanner.class);

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCare, "field 'btnCare' and method 'onViewClicked'");
    target.btnCare = Utils.castView(view, R.id.btnCare, "field 'btnCare'", TextView.class);
    mBtnCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.tvHomeDes = Utils.findRequiredViewAsType(source, R.id.tv_home_des, "field 'tvHomeDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    mBtnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_good, "field 'btnGood' and method 'onViewClicked'");
    target.btnGood = Utils.castView(view, R.id.btn_good, "field 'btnGood'", TextView.class);
    mBtnGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets this.target be cleared before the activity's fields are
    // nulled through the local.
    HomeCommentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mMessage = null;
    target.mBtnSure = null;
    target.btnBack = null;
    target.centerTitle = null;
    target.rightText = null;
    target.titleLayout = null;

    target.mBannerGuideContent = null;

    target.ivHead = null;
    target.name = null;
    target.tvTime = null;
    target.btnCare = null;
    target.layoutHead = null;
    target.tvHomeTitle = null;
    target.tvHomeDes = null;
    target.btnCollect = null;
    target.btnGood = null;
    target.total = null;

    // The anonymous listeners capture the activity, so removing them drops the views' reference to
    // it.
    mBtnSureView.setOnClickListener(null);
    mBtnSureView = null;
    mBtnCareView.setOnClickListener(null);
    mBtnCareView = null;
    mBtnCollectView.setOnClickListener(null);
    mBtnCollectView = null;
    mBtnGoodView.setOnClickListener(null);
    mBtnGoodView = null;
  }
}
