/*
 * Shows one page of the user's comments as a list that pulls to refresh and loads more at the
 * bottom. Each request sends the page number, user id, token and a comment type chosen from this
 * fragment's place in CommentActivity to the presenter. The presenter answers through
 * getCommentList, which replaces the list for page 1 and appends for any other page. The field
 * page is the page being asked for, and loadedPage is the last page that got a reply.
 */
package com.drateza.foodpro.ui.my.comment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyCommentAdapter;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.drateza.foodpro.present.MyCommentPresenter;
import com.drateza.foodpro.present.contract.MyCommentContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MyCommentFragment extends MVPFragment<MyCommentPresenter> implements MyCommentContract.View{
    /**
     * Set again on every request, so it always matches the fragment's current index in the host
     * list.
     */
    int type;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MyCommentAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Starts at 1, so the first load from initEventAndData replaces the list.
     */
    int page=1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;

    @Override
    public void initEventAndData() {
        getPresenterData();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after 500 ms whatever the request does. It is not tied to the
                // reply.
                mRefreshLayout.finishLoadMore(500 );
                // Example: after page 2 has loaded, this asks for page 3. If that request fails,
                // loadedPage stays at 2, so the next load-more asks for page 3 again.
                page=loadedPage+1;
                getPresenterData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500 );
                // Going back to page 1 makes the reply replace the whole list instead of adding to
                // it.
                page=1;
                getPresenterData();

            }
        });
        // The adapter starts with no data, so the empty view stays visible until a reply has
        // items.
        mAdapter = new MyCommentAdapter(R.layout.item_my_comment, null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(view);

    }

    /**
     * A user id or token missing from mmkv is sent as an empty string.
     */
    private void getPresenterData() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page",""+page);
        hashMap.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        hashMap.put("token", "" + mmkv.getString("token", ""));


        // Tab 0 -> type 1, Tab 1 -> type 2, otherwise type 0. The tab is this page's own place in
        // the host, not the selected tab: all three pages load at once, while tab 0 is selected.
        int pageIndex = ((CommentActivity) mActivity).fragmentList.indexOf(this);
        if (pageIndex == 0) {
            type = 1;
        } else if (pageIndex == 1) {
            type = 2;
        } else  {
            type = 0;
        }


        hashMap.put("type", "" + type);
        // The result comes back later through getCommentList, not as a return value.
        mPresenter.getCommentList(hashMap);
    }

    @Override
    public void initInject() {
        // Fills mPresenter, which getPresenterData needs before its first call.
        getFragmentComponent().inject(this);
    }


    @Override
    public void getCommentList(MyCommentBean myCommentBean) {
        // Recorded only here, on a reply, so a request that fails does not move loadedPage
        // forward.
        loadedPage = page;
        // Uses the current value of page, so a refresh always clears the rows from earlier pages.
        if (page == 1) {
            mAdapter.setNewData(myCommentBean.getData().getList().getData());
        } else {
            mAdapter.addData(myCommentBean.getData().getList().getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_fragment_comment;
    }
}
