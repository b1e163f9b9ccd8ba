/*
 * Binds MyFragment's view fields from the inflated source view and wires every clickable view to
 * onViewClicked, then undoes all of it in unbind. Each listener is a DebouncingOnClickListener,
 * which ButterKnife uses to ignore rapid repeat clicks before forwarding to doClick. Clickable
 * views are also kept in private fields, so unbind can detach their listeners even where the
 * fragment has no field for them, as with btnComment2, btnHistory and btnHelp. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.drateza.foodpro.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private MyFragment target;

  /**
   * Each of these twelve fields holds a clickable view only so that unbind can remove its
   * listener.
   */
  private View btnLoginView;
  private View btnCollectView;
  private View btnCommentView;
  private View btnAiView;
  private View btnLikeView;
  private View btnShareView;
  private View btnPersonInfoView;
  private View btnSetView;
  private View btnPactView;
  private View btnComment2View;
  private View btnHistoryView;
  private View btnHelpView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is cast and stored.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message, so layout mismatches fail here at construction.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'mIvHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // Clickable views are found untyped first, so one lookup serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", LinearLayout.class);
    btnLoginView = view;
    // Every listener passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnCare and btnBrowse get fields but no listener, matching their absence from the @OnClick
    // id list.
    target.mBtnCare = Utils.findRequiredViewAsType(source, R.id.btnCare, "field 'mBtnCare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCollect, "field 'mBtnCollect' and method 'onViewClicked'");
    target.mBtnCollect = Utils.castView(view, R.id.btnCollect, "field 'mBtnCollect'", LinearLayout.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'mBtnComment' and method 'onViewClicked'");
    target.mBtnComment = Utils.castView(view, R.id.btnComment, "field 'mBtnComment'", LinearLayout.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAi, "field 'mBtnAi' and method 'onViewClicked'");
    target.mBtnAi = Utils.castView(view, R.id.btnAi, "field 'mBtnAi'", LinearLayout.class);
    btnAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnBrowse = Utils.findRequiredViewAsType(source, R.id.btnBrowse, "field 'mBtnBrowse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLike, "field 'mBtnLike' and method 'onViewClicked'");
    target.mBtnLike = Utils.castView(view, R.id.btnLike, "field 'mBtnLike'", LinearLayout.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btnShare, "field 'mBtnShare'", LinearLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPersonInfo, "field 'mBtnPersonInfo' and method 'onViewClicked'");
    target.mBtnPersonInfo = Utils.castView(view, R.id.btnPersonInfo, "field 'mBtnPersonInfo'", LinearLayout.class);
    btnPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSet, "field 'mBtnSet' and method 'onViewClicked'");
    target.mBtnSet = Utils.castView(view, R.id.btnSet, "field 'mBtnSet'", LinearLayout.class);
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPact, "field 'mBtnPact' and method 'onViewClicked'");
    target.mBtnPact = Utils.castView(view, R.id.btnPact, "field 'mBtnPact'", LinearLayout.class);
    btnPactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    target.mCareNum = Utils.findRequiredViewAsType(source, R.id.care_num, "field 'mCareNum'", TextView.class);
    target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'mCollectNum'", TextView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // btnComment2, btnHistory and btnHelp have no fragment field, so they are only looked up and
    // given a listener; the message names just the method.
    view = Utils.findRequiredView(source, R.id.btnComment2, "method 'onViewClicked'");
    btnComment2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHistory, "method 'onViewClicked'");
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelp, "method 'onViewClicked'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views while the fragment
    // object itself stays alive.
    target.mIvHead = null;
    target.mName = null;
    target.mBtnLogin = null;
    target.mBtnCare = null;
    target.mBtnCollect = null;
    target.mBtnComment = null;
    target.mBtnAi = null;
    target.mBtnBrowse = null;
    target.mBtnLike = null;
    target.mBtnShare = null;
    target.mBtnPersonInfo = null;
    target.mBtnSet = null;
    target.mBtnPact = null;
    target.mSign = null;
    target.mCareNum = null;
    target.mCollectNum = null;
    target.mCommentNum = null;
    target.mRefreshLayout = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnAiView.setOnClickListener(null);
    btnAiView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnPersonInfoView.setOnClickListener(null);
    btnPersonInfoView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
    btnPactView.setOnClickListener(null);
    btnPactView = null;
    btnComment2View.setOnClickListener(null);
    btnComment2View = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
  }
}
