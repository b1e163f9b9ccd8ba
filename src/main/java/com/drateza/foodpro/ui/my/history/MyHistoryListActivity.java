/*
 * Shows the user's browsing history as a paged list. Pull-to-refresh loads page 1 and replaces the
 * adapter data. Load-more asks for the page after the last one that answered and appends it. page
 * is shared between the request builder and the reply handler, which copies it into loadedPage.
 * Tapping a row opens HomeCommentActivity for that entry's h_id.
 */
package com.drateza.foodpro.ui.my.history;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyHistoryListActivity extends MVPActivity<MyHistoryListPresenter> implements MyHistoryListContract.View {
	@BindView(R.id.recyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
	private LinearLayoutManager mLinearLayoutManager;
	private MyHistoryListAdapter mAdapter;
	/**
	 * Page of the latest request. A value of 1 makes the reply replace the list instead of adding
	 * to it.
	 */
	private int page = 1;
	// Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
	private int loadedPage;

	@Override public void initEventAndData() {
		setTitleText("历史浏览","",0);
		mAdapter = new MyHistoryListAdapter(R.layout.item_video, null);
		mLinearLayoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.setAdapter(mAdapter);
		View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
		// The adapter shows this view whenever its list is empty, including before the first
		// reply.
		mAdapter.setEmptyView(view);
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				// Only ends the loading animation after 500 ms; it does not wait for the reply.
				mRefreshLayout.finishLoadMore(500);
				// page is set before the request, so the reply handler sees the new page and
				// appends.
				page = loadedPage + 1;
				getPresenterData();
			}

			@Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				mRefreshLayout.finishRefresh(500);
				// Example: after pages 1 to 3 have loaded, a refresh sets page to 1, so the reply
				// replaces all rows and loadedPage drops back to 1.
				page=1;
				getPresenterData();
			}
		});
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				HomeCommentActivity.startAction(mActivity,mAdapter.getData().get(position).getH_id()+"");
			}
		});
		// autoRefresh triggers onRefresh, which makes the first request.
		mRefreshLayout.autoRefresh();
	}

	private void getPresenterData() {
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("page",page+"");
		hashMap.put("token",mmkv.getString("token", ""));
		hashMap.put("user_id",mmkv.getString("SP_USER_ID", ""));
		mPresenter.getMyHistoryList(hashMap);
	}

	@Override public void initInject() {
		getActivityComponent().inject(this);
	}

	@Override public void getMyHistoryList(MyHistoryListBean myHistoryListBean) {
		// Example: a reply for page 2 sets loadedPage to 2, so the next load-more asks for page 3.
		loadedPage = page;
		if(page==1){
			mAdapter.setNewData(myHistoryListBean.getData().getList());
		}else{
			mAdapter.addData(myHistoryListBean.getData().getList());
		}
	}

	@Override public int getLayoutId() {
		return R.layout.recycle_view_white_bg;
	}
}
