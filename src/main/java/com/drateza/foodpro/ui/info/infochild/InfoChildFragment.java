/*
 * Shows one type of info as a paged list with pull-to-refresh and load-more. initEventAndData
 * reads type from the arguments, sets up the adapter and starts a refresh. Each refresh or
 * load-more sets page and calls getPresenterData, which sends page and type to the presenter. The
 * reply comes back in getInfoList, which replaces the list for page 1 and appends otherwise.
 * Tapping a row opens the detail screen with that row's message id.
 */
package com.drateza.foodpro.ui.info.infochild;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.ui.info.detail.InfoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class InfoChildFragment extends MVPFragment<InfoChildPresenter> implements InfoChildContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    int type = 0;

    /**
     * This form sets no arguments itself, yet initEventAndData reads type from getArguments.
     */
    public InfoChildFragment() {
    }

    /**
     * type is sent as the "type" parameter on every request. It is kept in the arguments too, so
     * the fragment the system makes again after a restore reads the same type.
     */
    public InfoChildFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    private LinearLayoutManager mLinearLayoutManager;
    private InfoChildAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public void initEventAndData() {
        type = getArguments().getInt("type");
        // The adapter starts with no data, and rows appear only after the first reply.
        mAdapter = new InfoChildAdapter(R.layout.item_info_child, null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore(500) closes the footer after 500 ms whatever the request does.
                // The rows change only later, in getInfoList.
                mRefreshLayout.finishLoadMore(500);
                // page is set before the request, so the first load more asks for page 2.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page 1 makes the next reply replace the list instead of being appended.
                mRefreshLayout.finishRefresh(500);
                page = 1;
                getPresenterData();
            }
        });
        // autoRefresh fires onRefresh, so the first request made is for page 1.
        mRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id is taken from the row
                // tapped and turned into a String for the extra.
                InfoDetailActivity.startAction(mActivity, mAdapter.getData().get(position).getMessage_id() + "");
            }
        });
    }

    /**
     * page is the page asked for next. It starts at 1 and goes back to 1 on each refresh.
     */
    int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;

    public void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        // Both values are sent as strings. For example, a second load for type 3 sends page=2 and
        // type=3.
        map.put("page", page + "");
        map.put("type", type + "");
        mPresenter.getInfoList(map);
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getInfoList(InfoChildListBean bean) {
        loadedPage = page;
        // Example: a refresh sets page to 1 and replaces the data. A load-more then sets page to
        // loadedPage + 1 = 2, and that reply is appended after the first page's rows.
        if (page == 1)
            mAdapter.setNewData(bean.getData().getData());
        else {
            mAdapter.addData(bean.getData().getData());
        }
    }
}
