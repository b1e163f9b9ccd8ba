/*
 * Shows the user's collected items as a three-column grid, loaded page by page through the
 * injected MyCollectPresenter. Pull-to-refresh resets page to 1 and load-more increments it; both
 * then call getPresenterData, which sends the stored token and user id with type "1". Results
 * arrive in the view callback getCollect, which replaces the list on page 1 and appends otherwise.
 * Because of this, page must be set before each request. The autoRefresh call at the end of setup
 * triggers the first load.
 */
package com.drateza.foodpro.ui.my;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyCollectAdapter;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.present.MyCollectPresenter;
import com.drateza.foodpro.present.contract.MyCollectContract;
import com.drateza.foodpro.utils.DensityUtil;
import com.drateza.foodpro.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyCollectVideoFragment extends MVPFragment<MyCollectPresenter> implements MyCollectContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private MyCollectAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number shared by the outgoing request and the result callback; 1 marks the first page.
     */
    int page = 1;

    @Override
    public void initEventAndData() {

        mAdapter = new MyCollectAdapter(R.layout.item_my_collect, null);
        // The field is typed LinearLayoutManager but holds a three-column GridLayoutManager, which
        // extends it.
        mLayoutManager = new GridLayoutManager(mContext, 3);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(4), 1));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator closes after a 1000 ms delay without waiting for the
                // request to finish.
                mRefreshLayout.finishLoadMore(1000);
                page++;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(1000);
                // Resetting to 1 before the request makes getCollect replace the list instead of
                // appending to it.
                page = 1;
                getPresenterData();
            }
        });
        // Fires onRefresh once, so page 1 loads without any user gesture.
        mRefreshLayout.autoRefresh();
    }

    public void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        // Missing keys fall back to empty strings, so a request is still sent with an empty token
        // or user id.
        map.put("token", mmkv.getString("token", ""));
        map.put("page", page+"");
        map.put("type", "1");
        map.put("user_id", mmkv.getString("SP_USER_ID", ""));
        mPresenter.getCollect(map);
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getCollect(MyCollectBean bean) {
        // Example: after two load-mores page is 3, so the new items are appended. A refresh sets
        // page back to 1, and the list is replaced.
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public void getCollectDelete(BaseBean baseBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

}
