/*
 * Shows the home feed as a two-column staggered grid with pull-to-refresh and load-more, fed by
 * HomePresenter. A refresh or load-more sets page and calls getPresenterData, which sends that
 * page and the parent's search text. getHomeFoodList then replaces or extends the adapter's list
 * and records loadedPage. Tapping a card opens a video player, a web page or an article screen
 * depending on z_type. Tapping the collect or share count needs a stored token and sends a request
 * through the presenter.
 */
package com.drateza.foodpro.ui.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.drateza.foodpro.utils.ShareUtil;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class HomeFragment extends MVPFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    private HomeAdapter mAdapter;
    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * 1-based. Refresh resets it to 1 and load-more sets it before requesting.
     */
    private int page=1;//分页
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    private int loadedPage;

    /**
     * Acts only on events with flag 2, and only while the parent's bottom tab bar shows tab 1; it
     * then starts a refresh that reloads page 1. The cast requires the parent to be a
     * VideoTabFragment, and any other parent type throws ClassCastException.
     */
    @Override
    public void onEvent(EventBean bean) {
        super.onEvent(bean);
        if(bean.getFlag()==2){
            if (getParentFragment() != null) {
                if (((VideoTabFragment) getParentFragment()).tabBottom.getCurrentTab() == 1)
                    mRefreshLayout.autoRefresh();
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initEventAndData() {
        // The adapter starts with no data. The first autoRefresh fills it through getHomeFoodList,
        // and the empty view shows while the list has no rows.
        mAdapter = new HomeAdapter(null);
        mLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(emptyView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动时暂停、停止时恢复图片请求
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Both DRAGGING and SETTLING take the else branch. Glide requests made while
                // paused start once resumeRequests runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();//恢复Glide加载图片
                } else {
                    Glide.with(mContext).pauseRequests();//禁止Glide加载图片
                }
            }
        });

        //刷新加载
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer closes after 500 ms whether or not a reply has come; the list grows
                // only when getHomeFoodList runs.
                mRefreshLayout.finishLoadMore(500);
                // Example: after page 3 has loaded, loadedPage is 3 and this asks for page 4. If
                // page 4 fails, loadedPage stays 3 and the next pull asks for page 4 again.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);
                // Resetting to 1 makes getHomeFoodList replace the list instead of appending to
                // it.
                page=1;
                getPresenterData();
            }
        });

        // Starts the first load during setup by running onRefresh as if the user had pulled.
        mRefreshLayout.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any z_type outside 0 to 3 matches no case, and the tap does nothing.
                switch (mAdapter.getData().get(position).getZ_type()) {
                    case 1:
                        HomeFood2Bean.DataBean.ListBean listBean = mAdapter.getData().get(position);
                        // Copies the feed fields the player page needs into a video-list bean.
                        // String fields go through "" + so the bean always receives a non-null
                        // String.
                        VideoListBean.DataBeanX.ListBean.DataBean dataBean = new VideoListBean.DataBeanX.ListBean.DataBean();
                        dataBean.setUser_id(listBean.getUser_id());
                        dataBean.setVideo_id(listBean.getVideo_id());
                        dataBean.setNickname("" + listBean.getNickname());
                        dataBean.setTitle("" + listBean.getTitle());
                        dataBean.setCollect_num(listBean.getCollect_num());
                        dataBean.setComment_num(listBean.getComment_num());
                        dataBean.setSend_num(listBean.getSend_num());
                        dataBean.setImg("" + listBean.getVideo_img());
                        // The feed's img is the author's avatar, shown on the player page.
                        dataBean.setU_img(listBean.getImg());
                        dataBean.setVideo_url("" + listBean.getVideo_url());
                        VideoDetail3Activity.startAction(mActivity, dataBean);
                        break;
                    case 2:
                        WebActivity.startAction(mActivity,mAdapter.getData().get(position).getLink());
                        break;
                    case 3:
                        HomeFood2Bean.DataBean.ListBean adListBean = mAdapter.getData().get(position);
                        Log.e("xcy", "HomeFragment()视频广告link："+adListBean.getLink() + "视频链接：" + adListBean.getVideo_url());
                        // Same copy as for type 1, except that u_img is not set and the item's
                        // link is passed to the player as an extra argument.
                        VideoListBean.DataBeanX.ListBean.DataBean adDataBean = new VideoListBean.DataBeanX.ListBean.DataBean();
                        adDataBean.setUser_id(adListBean.getUser_id());
                        adDataBean.setVideo_id(adListBean.getVideo_id());
                        adDataBean.setNickname("" + adListBean.getNickname());
                        adDataBean.setTitle("" + adListBean.getTitle());
                        adDataBean.setCollect_num(adListBean.getCollect_num());
                        adDataBean.setComment_num(adListBean.getComment_num());
                        adDataBean.setSend_num(adListBean.getSend_num());
                        adDataBean.setImg("" + adListBean.getVideo_img());
                        adDataBean.setVideo_url("" + adListBean.getVideo_url());
                        VideoDetail3Activity.startAction(mActivity, adDataBean,adListBean.getLink());
                        break;
                    case 0:
                        // Articles are opened by h_id, the same id the share request reports.
                        HomeCommentActivity.startAction(mActivity,""+mAdapter.getData().get(position).getH_id());
                        break;
                }
            }
        });
        // 子控件的点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Without a stored token, both child taps go to the login screen and send nothing.
                if (StringUtils.isEmpty(mmkv.getString("token",""))) {
                    mStartActivity(LoginActivity.class);
                    return;
                }
                switch (view.getId()) {
                    // Only the on-screen count rises by one; the item's own collect_num is not
                    // changed.
                    case R.id.collect_num://收藏
                        ((TextView)adapter.getViewByPosition(mRecyclerView, position, R.id.collect_num)).setText(""+(mAdapter.getData().get(position).getCollect_num()+1));
                        HashMap<String, String> collectParams = new HashMap<>();
                        collectParams.put("user_id",""+mmkv.getString("SP_USER_ID",""));
                        collectParams.put("token",""+mmkv.getString("token",""));
                        // An is_big of -2 marks a video, which is collected as type 1 by video_id.
                        // Any other value is treated as an article and collected as type 2 by
                        // h_id.
                        if(mAdapter.getData().get(position).getIs_big()==-2){//视频
                            collectParams.put("type", "1");
                            collectParams.put("bc_id","" + mAdapter.getData().get(position).getVideo_id());
                        }else {//文章
                            collectParams.put("type", "2");
                            collectParams.put("bc_id","" + mAdapter.getData().get(position).getH_id());
                        }
                        mPresenter.getAddCollect(collectParams);
                        break;
                    case R.id.send_num://分享
                        // The share sheet opens with the item's link. The shown send count then
                        // rises by one, and the share is reported through getAddGood as type 2
                        // with the item's h_id.
                        ShareUtil.share(mContext,"",mAdapter.getData().get(position).getLink());
                        ((TextView)adapter.getViewByPosition(mRecyclerView, position, R.id.send_num)).setText(""+(mAdapter.getData().get(position).getSend_num()+1));
                        HashMap<String, String> shareParams = new HashMap<>();
                        shareParams.put("user_id",mmkv.getString("SP_USER_ID",""));
                        shareParams.put("token",mmkv.getString("token",""));
                        shareParams.put("bc_id",""+mAdapter.getData().get(position).getH_id());
                        shareParams.put("type","2");
                        mPresenter.getAddGood(shareParams);
                        break;
                }
            }
        });

    }

    /**
     * Builds the list request from the current page. title carries the parent's search box text
     * and is left out when the fragment has no parent.
     */
    private void getPresenterData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        if (getParentFragment() != null)
            map.put("title", "" + ((VideoTabFragment) getParentFragment()).etSearch.getText().toString());

        mPresenter.getHomeFoodList(map);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getCare(BaseBean resultBean) {
        ToastUtil.shortShow(resultBean.getMsg());
    }

    @Override
    public void getBanner(BannerBean resultBean) {

    }

    @Override
    public void getHomeFoodList(HomeFood2Bean response) {
        // loadedPage takes the value page has when the reply arrives, so the next load-more asks
        // for the page after this one.
        loadedPage = page;
        Log.e("xcy","美食列表:"+response.toString());
        // Page 1 replaces the whole list and jumps to the top; any other page is appended below
        // the rows already shown.
        if (page == 1) {
            mAdapter.setNewData(response.getData().getList());
            mRecyclerView.scrollToPosition(0);
        } else {
            mAdapter.addData(response.getData().getList());
        }
    }

    @Override
    public void getVideoList(VideoListBean resultBean) {

    }

    @Override
    public void getAddGood(BaseBean resultBean) {//分享
    }

    @Override
    public void getAddCollect(BaseBean resultBean) {//收藏
        // Every reply that reaches this method shows the same toast; the response content is not
        // read.
        ToastUtil.shortShow("成功");
    }
}
