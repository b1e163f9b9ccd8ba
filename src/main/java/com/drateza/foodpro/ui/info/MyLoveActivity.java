/*
 * Pages through the likes the user received. initEventAndData requests page 1 with the stored user
 * id and token and sets up the list. Each pull-up sets page to loadedPage + 1 and requests again.
 * getLoveList records the answered page in loadedPage, then replaces the list for page 1 or
 * appends for later pages. The pull-up listener and the reply handler share page and loadedPage,
 * which keeps each request one past the last answered page.
 */
package com.drateza.foodpro.ui.info;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyCommentAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.drateza.foodpro.present.MyLovePresenter;
import com.drateza.foodpro.present.contract.MyLoveContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

public class MyLoveActivity extends MVPActivity<MyLovePresenter> implements
        MyLoveContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MyCommentAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private HomeFoodBean.DataBeanX.ListBean.DataBean bean;

    int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;

    @Override
    public void initEventAndData() {
        setTitleText("赞", "", 0);

        getPresenterData();
        // Load the next page when the list is pulled up
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The argument is a delay in milliseconds, so the loading footer closes after one
                // second whatever the request does.
                mRefreshLayout.finishLoadMore(1000);
                // Set before the request so that the next page is asked for. The first
                // pull-up requests page 2, and nothing here caps the value.
                page = loadedPage + 1;
                getPresenterData();
            }
        });

        mAdapter = new MyCommentAdapter(R.layout.item_home_comment, null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(view);
    }

    /**
     * Builds the request from the current value of page, so callers must set page before calling.
     */
    private void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        map.put("token", "" + mmkv.getString("token", ""));
        mPresenter.getLoveList(map);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_view;
    }

    @Override
    public void getLoveList(MyCommentBean bean)
    {
        // Set before the data is added, so the next pull-up builds on this page; for example, once
        // page 3 is answered, the next request is for page 4.
        loadedPage = page;
        // A reply for page 1 replaces the list. That covers the first load, and also a retry while
        // loadedPage is still 0 because page 1 was never answered. Any later page is appended.
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }
}
