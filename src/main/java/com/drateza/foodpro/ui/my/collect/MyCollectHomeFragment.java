/*
 * Lists the user's collected items of type 2 in a single column with dividers, pull to refresh and
 * load more. autoRefresh sends the first request. Refresh sets page to 1 and load more raises it
 * by one, both before getPresenterData sends it with the stored token and user id. getCollect then
 * replaces the list for page 1 and appends any later page.
 */
package com.drateza.foodpro.ui.my.collect;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyCollectHomeAdapter;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.present.MyCollectPresenter;
import com.drateza.foodpro.present.contract.MyCollectContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyCollectHomeFragment extends MVPFragment<MyCollectPresenter> implements MyCollectContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MyCollectHomeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page of the request being sent; getCollect reads it to choose between replacing and
     * appending.
     */
    int page = 1;

    @Override
    public void initEventAndData() {
        mAdapter = new MyCollectHomeAdapter(R.layout.item_my_collect_home,null);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator closes after a fixed 1000 ms, independent of the reply.
                mRefreshLayout.finishLoadMore(1000);//加载完成
                // Raised before the request so the reply is appended. For example, after page 1
                // one load more asks for page 2.
                page++;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(1000);//刷新完成
                page=1;
                getPresenterData();
            }
        });

        // Calls onRefresh, which asks for page 1.
        mRefreshLayout.autoRefresh();//自动刷新
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    public void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", mmkv.getString("token",""));
        map.put("page", "" + page);
        // Every request from this screen uses the fixed type 2.
        map.put("type", "" + 2);
        map.put("user_id", mmkv.getString("SP_USER_ID", ""));
        mPresenter.getCollect(map);

    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getCollect(MyCollectBean bean) {
        // Page 1 replaces the whole list, so a refresh drops the earlier pages; any other page is
        // added at the end.
        if (page==1){mAdapter.setNewData(bean.getData().getList().getData());
        }else{ mAdapter.addData(bean.getData().getList().getData());}
    }

    @Override
    public void getCollectDelete(BaseBean bean) {

    }
}
