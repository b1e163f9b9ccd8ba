/*
 * Shows a two-column grid of videos with pull-to-refresh and load-more. Refresh resets the page to
 * 1, and load-more asks for the page after the last one received. Both build the request from the
 * parent VideoTabFragment's search text and send it through VideoPresenter. The reply arrives in
 * getVideoList, which replaces or appends the adapter data depending on page. Item taps and
 * collect taps first check the stored token and open login when it is empty.
 */
package com.drateza.foodpro.ui.video.findvideo;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.drateza.foodpro.utils.DensityUtil;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFragment extends MVPFragment<VideoPresenter> implements VideoContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private GridLayoutManager mGridLayoutManager;
    List<VideoListBean.DataBeanX.ListBean.DataBean> mList = new ArrayList<>();
    private VideoAdapter mAdapter;
    /**
     * Page of the request in flight: 1 means a refresh whose reply replaces the list, and any
     * larger value means a load-more whose reply is appended.
     */
    private int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    private int loadedPage;

    @Override
    public void initEventAndData() {
        // The data starts null, so the list is empty and the empty view set below shows until the
        // first reply arrives.
        mAdapter = new VideoAdapter(R.layout.item_video, null);

        // 设置网格布局管理器，2列
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        // 设置间距（通过自定义 ItemDecoration 实现）
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5), 1));
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //未登录先去登录，否则进入视频详情
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                } else {
                    VideoDetail3Activity.startAction(mContext, mAdapter.getItem(position));
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer animation stops after 500 ms whether or not the request has answered.
                mRefreshLayout.finishLoadMore(500);
                // The page is set before the request, so getVideoList appends the result.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);
                // Going back to page 1 makes the reply replace the whole list, so a changed search
                // term starts from a fresh list.
                page = 1;
                getPresenterData();
            }
        });
        // Starts the first load through onRefresh as soon as the listener is in place.
        mRefreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                } else {
                    if (view.getId() == R.id.collect_num) {
                        // The collect tap shows the count plus one at once, computed from the
                        // bean's value (7 shows as "8"); the bean itself is not changed.
                        TextView collectTv = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.collect_num);
                        collectTv.setText("" + (mAdapter.getData().get(position).getCollect_num() + 1));
                        HashMap<String, String> map = new HashMap<>();
                        // The request carries the user id and token from mmkv, the video id as
                        // bc_id, and type fixed at "1".
                        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        map.put("token", "" + mmkv.getString("token", ""));
                        map.put("bc_id", "" + mAdapter.getData().get(position).getVideo_id());
                        map.put("type", "1");
                        mPresenter.getAddCollect(map);
                    }
                }
            }
        });

    }

    private void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        // Without a parent fragment no request is sent, because the search text is read from the
        // parent's etSearch.
        if (getParentFragment() != null) {
            // The cast expects the parent to be a VideoTabFragment; any other parent throws
            // ClassCastException.
            map.put("title", ((VideoTabFragment) getParentFragment()).etSearch.getText().toString());
            map.put("page", page + "");
            mPresenter.getVideoList(map);
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which getPresenterData and the collect tap depend on.
        getFragmentComponent().inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void getVideoList(VideoListBean bean) {
        // loadedPage is updated only here, on a reply. With page 2 loaded, a load-more asks for 3;
        // if that reply never arrives, the next load-more asks for 3 again.
        loadedPage = page;
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    /**
     * The collect call's reply only shows a short toast; the list data is left unchanged.
     */
    @Override
    public void getAddCollect(BaseBean bean) {
        ToastUtil.shortShow("收藏成功");
    }

    @Override
    public void getAddGood(BaseBean data) {

    }
}
