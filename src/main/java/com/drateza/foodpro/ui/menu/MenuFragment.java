/*
 * Shows the paged menu feed under a banner header. Refresh and load-more set the page and call
 * getPresenterData, which reads the parent tab fragment's selected tab and search text and asks
 * the presenter for the list, plus the banner on the first page of the default tab. Replies arrive
 * through the MenuContract.View callbacks, which replace or append adapter data and fill the
 * banner. Collect and send taps need a saved token and update the counter text before posting, and
 * video players are stopped when their row detaches and released on destroy.
 */
package com.drateza.foodpro.ui.menu;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.menu.detail.MenuFoodStepActivity;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MenuFragment extends MVPFragment<MenuPresenter> implements MenuContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private MenuAdapter mAdapter;
    /**
     * Page to request next; 1 means a fresh list that replaces adapter data, any other value
     * appends.
     */
    private int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    private int loadedPage;
    private View headView;
    /**
     * Banner inside the header view, shown only when the default tab is selected.
     */
    BGABanner mBannerGuideContent;
    /**
     * Time filter sent as day_time; it starts at 3, keeps its last value when no parent fragment
     * is found, and 3 is the only value that also loads the banner.
     */
    private int day_time = 3;

    private String name = "";

    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        mAdapter = new MenuAdapter(null);
        // The header is inflated without a parent and added to the adapter, so RecyclerView
        // positions are offset by the header count.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.head_menu, null);
        mBannerGuideContent = headView.findViewById(R.id.banner_guide_content);
        mAdapter.addHeaderView(headView);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(view);
        // Stops a row's player when that row leaves the window, except while the player is in full
        // screen.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                IjkVideoView videoView = view.findViewById(R.id.player);
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.stopPlayback();
                }
            }
        });

        // position indexes adapter data, not counting the header; is_big 3 opens the entry's link
        // in a web page, any other value opens its recipe steps by f_id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getData().get(position).getIs_big() == 3) {
                    WebActivity.startAction(mContext, mAdapter.getData().get(position).getLink());
                } else {
                    MenuFoodStepActivity.startAction(mContext, mAdapter.getData().get(position).getF_id() + "");
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after 500 ms whatever the request does; closing is not tied
                // to the reply.
                mRefreshLayout.finishLoadMore(500);
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);
                // A refresh always restarts from page 1, so its reply replaces the list.
                page = 1;
                getPresenterData();
            }
        });
        // Called after the listener is set, so the automatic refresh runs onRefresh and loads the
        // first page.
        mRefreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a saved token the user is sent to login and nothing is posted.
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                } else {
                    switch (view.getId()) {
                        case R.id.collect_num:
                            // getViewByPosition expects a RecyclerView position, so the header
                            // count is added to the data index; with one header, data item 0 is
                            // row 1.
                            TextView collectNumView = (TextView) adapter.getViewByPosition(mRecyclerView, position + adapter.getHeaderLayoutCount(), R.id.collect_num);
                            // Shows the bean's count plus one at once, before the request is sent.
                            collectNumView.setText((mAdapter.getData().get(position).getCollect_num() + 1) + "");
                            // Collect and send post the same user id, token, item id and type 0,
                            // differing only in the presenter method called.
                            HashMap<String, String> collectParams = new HashMap<>();
                            collectParams.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                            collectParams.put("token", mmkv.getString("token", "") + "");
                            collectParams.put("bc_id", mAdapter.getData().get(position).getF_id() + "");
                            collectParams.put("type", "0");
                            mPresenter.getAddCollect(collectParams);
                            break;
                        case R.id.send_num:
                            TextView sendNumView = (TextView) adapter.getViewByPosition(mRecyclerView, position + adapter.getHeaderLayoutCount(), R.id.send_num);
                            sendNumView.setText((mAdapter.getData().get(position).getSend_num() + 1) + "");
                            HashMap<String, String> goodParams = new HashMap<>();
                            goodParams.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                            goodParams.put("token", mmkv.getString("token", "") + "");
                            goodParams.put("bc_id", mAdapter.getData().get(position).getF_id() + "");
                            goodParams.put("type", "0");
                            mPresenter.getAddGood(goodParams);
                            break;

                    }
                }
            }
        });
    }

    private void getPresenterData() {
        // The parent may be absent, in which case day_time and name keep their previous values.
        MenuTabFragment menuTabFragment = (MenuTabFragment) getParentFragment();
        if (menuTabFragment != null) {
            // Tabs 1, 2 and 3 map to day_time 0, 1 and 2 and hide the banner; any other tab maps
            // to 3 and shows it. For example, tab 2 sends day_time 1.
            if (menuTabFragment.tabBottom.getCurrentTab() == 1) {
                day_time = 0;
                mBannerGuideContent.setVisibility(View.GONE);
            } else if (menuTabFragment.tabBottom.getCurrentTab() == 2) {
                day_time = 1;
                mBannerGuideContent.setVisibility(View.GONE);
            } else if (menuTabFragment.tabBottom.getCurrentTab() == 3) {
                day_time = 2;
                mBannerGuideContent.setVisibility(View.GONE);
            } else {
                day_time = 3;
                mBannerGuideContent.setVisibility(View.VISIBLE);
            }
            name= menuTabFragment.etSearch.getText().toString().trim();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("push", "0");
        params.put("day_time", day_time + "");
        params.put("name", name+"");
        // type 0 marks a normal list load; getMenuList ignores replies of type 1.
        mPresenter.getMenuList(params, 0);
        // The banner is fetched only on page 1 of the default filter, so load-more never refetches
        // it.
        if (page == 1 && day_time == 3) {
            HashMap<String, String> bannerParams = new HashMap<>();
            bannerParams.put("type", "1");
            mPresenter.getBanner(bannerParams);
        }
    }

    @Override
    public void getAddGood(BaseBean baseBean) {
        ToastUtil.shortShow("成功");
    }

    @Override
    public void getMenuList(MenuListBean bean, int type) {
        // Only a reply advances the next load-more: after a page 1 reply, onLoadMore asks for page
        // 2.
        loadedPage = page;
        if (type != 1) {
            if (page == 1) {
                // Page 1 replaces the list and scrolls back to the top so the refreshed list
                // starts at its first row.
                mAdapter.setNewData(bean.getData().getList().getData());
                mRecyclerView.scrollToPosition(0);
            } else {
                mAdapter.addData(bean.getData().getList().getData());
            }
        }
    }

    @Override
    public void getAddCollect(BaseBean baseBean) {
        ToastUtil.shortShow("收藏成功");
    }

    @Override
    public void getCare(BaseBean baseBean) {
        ToastUtil.shortShow(baseBean.getMsg());
    }

    @Override
    public void getBanner(BannerBean bannerBean) {
        // A missing or empty banner list returns early, leaving any banner set earlier in place.
        if (bannerBean.getData() == null || bannerBean.getData().size() == 0) return;
        mBannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.DataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannerBean.DataBean model, int position) {
                GlideImgManager.loadImage(mContext, model.getC_img(), itemView);
            }
        });
        mBannerGuideContent.setData(bannerBean.getData(), null);
        mBannerGuideContent.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                // position indexes the same list passed to setData, so it picks that banner's
                // link.
                WebActivity.startAction(mActivity, bannerBean.getData().get(position).getContent_link());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players the adapter added to the player manager.
        VideoViewManager.instance().releaseVideoPlayer();
    }
}
