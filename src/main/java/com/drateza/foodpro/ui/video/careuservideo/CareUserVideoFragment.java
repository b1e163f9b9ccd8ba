/*
 * Shows the followed-users feed, or a list of recommended users when nothing can be shown from
 * follows. getPresenterData asks for the followed list by page when a user id is stored, and
 * otherwise asks for recommendations. getCareUserVideoList and getRecommendVideoList receive the
 * replies and switch the visible list with cutoverMode. Pull-to-refresh reloads page 1 and pull-up
 * asks for the page after the last one received. Following a recommended user restarts from page
 * 1. Collect taps send a collect request, and a login is required first.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.HomeRvRecommendAdapter;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.model.bean.HomeRecommendBean;
import com.drateza.foodpro.model.bean.HomeVideoBean;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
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

/**
 * The presenter is injected through initInject, which the injector below fills.
 */
public class CareUserVideoFragment extends MVPFragment<CareUserVideoPresenter> implements CareUserVideoContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.recyclerView_recommend)
    RecyclerView recyclerViewRecommend;

    RecyclerView mRecommendUserRecy;

    private CareUserVideoAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Public so the parent tab fragment can trigger autoRefresh on a search.
     */
    @BindView(R.id.refreshLayout)
    public
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent with the next followed-list request; 1 means replace the rows, higher means
     * append.
     */
    private int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    private int loadedPage;
    private HomeRvRecommendAdapter recommendAdapter;
    /**
     * Replaced by each recommendations reply and shared with the recommendation adapter.
     */
    List<HomeRecommendBean.DataBeanX.DataBean> recommendDatas = new ArrayList<>();


    @Override
    public void onEvent(EventBean eventBean) {
        super.onEvent(eventBean);
        // A flag-2 event refreshes only while this page, tab 0, is selected and the fragment is
        // nested in a parent.
        if (eventBean.getFlag() == 2 && getParentFragment() != null) {
            if (((VideoTabFragment) getParentFragment()).tabBottom.getCurrentTab() == 0) {
                mRefreshLayout.autoRefresh();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initEventAndData() {
        // Starts with no rows; replies fill it later.
        mAdapter = new CareUserVideoAdapter(R.layout.item_video, null);

        // Two columns in the followed feed.
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setAdapter(mAdapter);

        // Adds 5 dp of spacing converted to pixels between items.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5), 1));
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Pauses Glide image loads while the list moves and resumes them once it is idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();

                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on z_type 0 opens the article screen by h_id; z_type 1 copies the feed item
            // into the bean VideoDetail3Activity expects, for example video_img into img and img
            // into u_img.
            switch (mAdapter.getData().get(position).getZ_type()) {
                case 0:
                    HomeCommentActivity.startAction(mActivity, mAdapter.getData().get(position).getH_id() + "");
                    break;
                case 1:
                    VideoListBean.DataBeanX.ListBean.DataBean dataBean = new VideoListBean.DataBeanX.ListBean.DataBean();
                    HomeVideoBean.DataBeanX.DataBean item = mAdapter.getData().get(position);
                    dataBean.setCollect_num(item.getCollect_num());
                    dataBean.setComment_num(item.getComment_num());
                    dataBean.setImg(item.getVideo_img());
                    dataBean.setU_img(item.getImg());
                    dataBean.setNickname(item.getNickname());
                    dataBean.setSend_num(item.getSend_num());
                    dataBean.setStatus(item.getStatus());
                    dataBean.setTitle(item.getTitle());
                    dataBean.setVideo_id(item.getVideo_id());
                    dataBean.setVideo_url(item.getVideo_url());
                    dataBean.setUser_id(item.getUser_id());

                    VideoDetail3Activity.startAction(mContext, dataBean);
                    break;
            }

        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more indicator after 500 ms, without waiting for the reply.
                mRefreshLayout.finishLoadMore(500);
                // For example, if page 2 was the last reply, the request asks for 3, and it asks
                // for 3 again if that request fails.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);
                page = 1;
                getPresenterData();
            }
        });
        // Fires onRefresh, so the first load is page 1.
        mRefreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both child clicks need a token; without one the login screen opens and nothing is
            // sent.
            String token = mmkv.getString("token", "");
            if (StringUtils.isEmpty(token)) {
                mStartActivity(LoginActivity.class);
                return;
            }

            if (view.getId() == R.id.collect_num) {
                // Shows the stored count plus one right away; the stored item's count stays
                // unchanged, so every tap shows the same number.
                TextView textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.collect_num);
                textView.setText("" + (mAdapter.getData().get(position).getCollect_num() + 1));

                HashMap hashMap = new HashMap();
                hashMap.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                hashMap.put("token", "" + mmkv.getString("token", ""));
                // An image post (z_type 0) is collected as an article, type 2 by h_id.
                if (mAdapter.getData().get(position).getZ_type() == 0) {
                    hashMap.put("bc_id", "" + mAdapter.getData().get(position).getH_id());
                    hashMap.put("type", "2");
                } else {
                    hashMap.put("bc_id", "" + mAdapter.getData().get(position).getVideo_id());
                    hashMap.put("type", "1");
                }
                mPresenter.getAddCollect(hashMap);
            }

        });

    }

    private void getPresenterData() {
        // Without a stored user id there are no follows to list, so recommendations are requested
        // and page is not sent.
        if (TextUtils.isEmpty(mmkv.getString("SP_USER_ID", ""))) {
            mPresenter.getRecommendVideoList();
        } else {
            HashMap hashMap = new HashMap();
            hashMap.put("user_id", mmkv.getString("SP_USER_ID", ""));
            hashMap.put("page", "" + page);

            mPresenter.getCareUserVideoList(hashMap);
        }

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getCareUserVideoList(HomeVideoBean videoListBean) {
        // Recorded only when a reply arrives, so failed requests leave the load-more base
        // unchanged.
        loadedPage = page;
        Log.e("xcy", "获取关注的数据:" + videoListBean.toString());
        // Nothing followed yet: recommend users to follow instead. An empty later page (a pull-up
        // on the recommendations) keeps them.
        if (videoListBean == null || (videoListBean.getData().getData().isEmpty()
                && (page == 1 || recyclerViewRecommend.getVisibility() == View.VISIBLE))) {
            mPresenter.getRecommendVideoList();
        } else {
            cutoverMode(false);
        }
        // Shows the followed list for now; when recommendations were requested above, their reply
        // switches back through cutoverMode(true).
        recyclerViewRecommend.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Page 1 replaces the rows and scrolls to the top when there are any; later pages are
        // appended.
        if (page == 1) {
            mAdapter.setNewData(videoListBean.getData().getData());
            if (videoListBean.getData().getData().size() > 0)
                mRecyclerView.scrollToPosition(0);
        } else {
            mAdapter.addData(videoListBean.getData().getData());

        }

    }

    @Override
    public void getRecommendVideoList(HomeRecommendBean recommendBean) {
        Log.e("xcy", "获取推荐的数据:" + recommendBean.toString());
        // Holds the new rows for both the first adapter setup and later setDatas calls.
        recommendDatas = recommendBean.getData().getData();
        cutoverMode(true);

        // The recommendation adapter and its follow listener are built only on the first reply.
        if (recommendAdapter == null) {
            mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerViewRecommend.setLayoutManager(mLinearLayoutManager);
            recommendAdapter = new HomeRvRecommendAdapter(getContext(), recommendDatas);
            recyclerViewRecommend.setAdapter(recommendAdapter);
            recommendAdapter.setOnCareListener(new HomeRvRecommendAdapter.onCareListener() {
                @Override
                public void care(String user_id) {
                    // Following a user needs a stored user id; otherwise the login screen opens.
                    if (TextUtils.isEmpty(mmkv.getString("SP_USER_ID", ""))) {
                        goLogin();
                        return;
                    }
                    HashMap hashMap = new HashMap();

                    hashMap.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                    // bc_id here is the id of the user being followed.
                    hashMap.put("bc_id", user_id);
                    hashMap.put("token", "" + mmkv.getString("token", ""));
                    mPresenter.getUserCare(hashMap);
                }
            });
        } else {
            // A later result (a refresh, or no followed posts after a follow) replaces the rows.
            recommendAdapter.setDatas(recommendDatas);
        }

    }

    @Override
    public void getAddCollect(BaseBean baseBean) {
        // Shows a success toast; the count was already raised when the tap happened.
        ToastUtil.shortShow("成功");
    }

    @Override
    public void getUserCare(BaseBean baseBean) {
        Log.e("xcy", "关注：" + baseBean.toString());
        // Reloads from page 1 after a follow so the followed feed can replace the recommendations.
        page = 1;
        getPresenterData();
    }

    @Override
    public void getAddGood(BaseBean baseBean) {

    }

    private void cutoverMode(boolean showRecommend) {
        // Shows exactly one of the two lists: true for recommendations, false for the followed
        // feed.
        if (showRecommend) { //推荐
            recyclerViewRecommend.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {//关注
            recyclerViewRecommend.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
