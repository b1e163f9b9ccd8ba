/*
 * Lists the videos the user has collected in a two-column grid with pull to refresh and load more.
 * autoRefresh starts the first request, and each request goes through getPresenterData with the
 * current page. The presenter answers in getVideoList, which replaces the list for page 1 and
 * appends later pages. Taps need a stored token: without one the login screen opens. With one, a
 * cell opens the video's detail screen, or its count label sends a collect request answered in
 * getAddCollect.
 */
package com.drateza.foodpro.ui.my.collect;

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
import com.drateza.foodpro.ui.video.findvideo.VideoAdapter;
import com.drateza.foodpro.ui.video.findvideo.VideoContract;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.findvideo.VideoPresenter;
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

public class CollectVideoFragment extends MVPFragment<VideoPresenter> implements VideoContract.View {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private VideoAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    List<VideoListBean.DataBeanX.ListBean.DataBean> mList = new ArrayList<>();
    /**
     * Page the next request asks for. Refresh resets it to 1 and load more raises it, both before
     * getPresenterData reads it.
     */
    private int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    private int loadedPage;


    @Override
    public void initEventAndData() {
        // Starts with no data; the first refresh fills it.
        mAdapter = new VideoAdapter(R.layout.item_video, null);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        // Adds spacing of 5 dp, converted to pixels for this screen, between grid cells.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5), 1));
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        // The adapter shows this view while its data list is empty, such as before the first reply
        // or when nothing is collected.
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An absent token falls back to "", which counts as logged out.
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                } else {
                    VideoListBean.DataBeanX.ListBean.DataBean item = mAdapter.getItem(position);
                    // Hands the tapped list item itself to the detail screen.
                    VideoDetail3Activity.startAction(mContext, item);
                }
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The delay only ends the loading indicator after 500 ms; it does not wait for the
                // reply.
                mRefreshLayout.finishLoadMore(500);
                // Set before the request, so getVideoList sees a page above 1 and appends.
                page = loadedPage + 1;
                getPresenterData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);
                // Page 1 makes getVideoList replace the list rather than append to it.
                page = 1;
                getPresenterData();
            }
        });
        // Triggers onRefresh, which sends the first page-1 request.
        mRefreshLayout.autoRefresh();


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否登陆，没登陆就跳转到登录页

                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                } else {
                    // Only the count label reacts; clicks on any other child view do nothing here.
                    if (view.getId() == R.id.collect_num) {
                        TextView textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.collect_num);
                        // The label shows the stored count plus one at once, before the request.
                        // The item's stored count is not changed, so if this cell is bound again
                        // it shows the old number.
                        textView.setText("" + (mAdapter.getData().get(position).getCollect_num() + 1));

                        //接口，收藏
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        map.put("token", "" + mmkv.getString("token", ""));
                        map.put("bc_id", "" + mAdapter.getData().get(position).getVideo_id());
                        // Type 1 marks the collected item as a video, the same value
                        // getPresenterData sends.
                        map.put("type", "1");
                        mPresenter.getAddCollect(map);

                    }
                }
            }
        });

    }

    /**
     * Builds one request from the current page and the stored user id and token. Absent stored
     * values fall back to "".
     */
    private void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        map.put("token", "" + mmkv.getString("token", ""));
        map.put("type", "1");//1=>视频
        mPresenter.getMyCareVideo(map);
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void getVideoList(VideoListBean bean) {
        // Example: the first refresh answers page 1, so loadedPage is 1 and a load more asks for
        // 2. If that request fails, this line is never reached, so the next load more asks for 2
        // again.
        loadedPage = page;
        // The branch reads page as it stands when the reply arrives.
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
            // Scrolls back to the top so the fresh first page is in view.
            mRecyclerView.scrollToPosition(0);
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public void getAddCollect(BaseBean bean) {
        // Shows a fixed success text; the reply's content is not read.
        ToastUtil.shortShow("成功");
    }

    @Override
    public void getAddGood(BaseBean bean) {

    }
}
