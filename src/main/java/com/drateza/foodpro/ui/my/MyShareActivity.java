/*
 * Lists the user's shared entries with pull-to-refresh and paged load-more, using the same page
 * and loadedPage scheme as the liked list. Unlike that screen, the first page-1 fetch is sent
 * directly from initEventAndData, before the adapter is built. The reply in getMyShare replaces
 * the list for page 1 and appends to it for later pages.
 */
package com.drateza.foodpro.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyShareAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.present.MySharePresenter;
import com.drateza.foodpro.present.contract.MyShareContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyShareActivity extends MVPActivity<MySharePresenter> implements MyShareContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MyShareAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private HomeFoodBean.DataBeanX.ListBean.DataBean bean;

    /**
     * Page being requested. getMyShare compares it with 1 to decide between replacing and
     * appending.
     */
    int page=1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;
    @Override
    public void initEventAndData() {
        setTitleText("分享", "", 0);

        // getMyShare uses mAdapter, which is only assigned further down, so this reply must not be
        // handled before this method returns.
        getPresenterData();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mRefreshLayout.finishLoadMore(1000);
                // Example: after page 2 has loaded, this asks for page 3; if page 3 fails, the
                // next load-more asks for page 3 again.
                page=loadedPage+1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout.finishRefresh(1000);
                // Resetting to 1 makes the reply replace the whole list instead of appending to
                // it.
                page=1;
                getPresenterData();
            }
        });
        mAdapter=new MyShareAdapter(R.layout.item_my_share,null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View customView = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        // The adapter shows this view whenever its data is empty, including after a page-1 reply
        // with no entries.
        mAdapter.setEmptyView(customView);
    }

    private void getPresenterData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("page",""+page);
        map.put("user_id",""+mmkv.getString("SP_USER_ID",""));
        map.put("token",""+mmkv.getString("token",""));
        map.put("type","0");
        mPresenter.getMyShare(map);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getMyShare(HomeFoodBean bean) {
        // Set only when a reply arrives, so the next load-more builds on the last page that
        // actually loaded.
        loadedPage = page;
        if (page==1){
            mAdapter.setNewData(bean.getData().getList().getData());
        }else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the recyclerView and refreshLayout ids bound above.
        return R.layout.recycle_view;
    }
}
