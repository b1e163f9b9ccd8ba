/*
 * Shows the signed-in user's liked menu entries as a paged list with pull-to-refresh and
 * load-more. initEventAndData sets up the adapter and list first, then wires refresh to ask for
 * page 1 and load-more to ask for the page after loadedPage. autoRefresh then starts the first
 * fetch through the refresh path. Every request is built in getPresenterData and sent to the
 * presenter. The reply arrives in getMyLike, which replaces the list for page 1 and appends to it
 * for any later page.
 */
package com.drateza.foodpro.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyLikeAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.present.MyLikePresenter;
import com.drateza.foodpro.present.contract.MyLikeContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyLikeActivity extends MVPActivity<MyLikePresenter> implements MyLikeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MyLikeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private HomeFoodBean.DataBeanX.ListBean.DataBean bean;
    private int mTotal;

    /**
     * Page being requested. getMyLike reads it again to choose between replacing and appending, so
     * it must be set before getPresenterData runs.
     */
    int page=1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;
    @Override
    public void initEventAndData() {
        setTitleText("喜欢","",0);
        mAdapter = new MyLikeAdapter(R.layout.item_menu,null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the footer animation after 1000 ms, whether or not the reply has come
                // back by then.
                mRefreshLayout.finishLoadMore(1000);
                // Example: with loadedPage 2 this asks for page 3; if page 3 never arrives,
                // loadedPage stays 2 and the next load-more asks for page 3 again.
                page=loadedPage+1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout.finishRefresh(1000);
                page=1;
                getPresenterData();
            }
        });
        View customView = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(customView);
        // Triggers onRefresh, so the first fetch uses page 1; the adapter must already be set,
        // which is why it is created above.
        mRefreshLayout.autoRefresh();
    }

    public void getPresenterData(){
        // The user id and token come from mmkv with "" as the default, so a missing value is sent
        // as an empty string rather than left out.
        HashMap<String,String> map=new HashMap<>();
        map.put("user_id",""+mmkv.getString("SP_USER_ID",""));
        map.put("page",""+page);
        map.put("token",""+mmkv.getString("token",""));
        map.put("type","0");
        mPresenter.getMyLike(map);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getMyVideo(HomeFoodBean bean) {

    }

    @Override
    public void getMyLike(MenuListBean bean) {
        // loadedPage only moves here, on a reply, so a request that never returns does not advance
        // it.
        loadedPage = page;
        if (page==1){
            // The total is taken only from the page-1 reply and kept in mTotal.
            mTotal=bean.getData().getList().getTotal();
            mAdapter.setNewData(bean.getData().getList().getData());
        }else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mylike;
    }
}
