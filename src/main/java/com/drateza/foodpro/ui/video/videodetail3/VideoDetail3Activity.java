/*
 * Runs a full-screen, vertically paged video feed in which one shared IjkVideoView is moved into
 * whichever item is showing. The item passed in the Intent is put first on page one, and later
 * pages come from the presenter as the user reaches the bottom or pulls to load more. Taps on an
 * item's buttons need a stored token and send care, collect or like requests; the replies update
 * the adapter row at mPlayingPosition. startPlay keeps the player, mPlayingPosition and the
 * sp_video_id preference in step, and the completion listener and reply handlers read that state.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPVideoActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.UserInfoActivity;
import com.drateza.foodpro.ui.video.comment.DialogComment;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.snap.OnViewPagerListener;
import com.drateza.foodpro.view.snap.TikTokController;
import com.drateza.foodpro.view.snap.ViewPagerLayoutManager;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class VideoDetail3Activity extends MVPVideoActivity<VideoDetail3Presenter> implements VideoDetail3Contract.View {
    /**
     * Page number the next presenter request asks for; refresh and comment replies set it back to
     * 1.
     */
    int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;
    boolean isAdd = true;
    private VideoDetail3Adapter mAdapter;
    private ViewPagerLayoutManager layoutManager;
    /**
     * Last page reported by onPageSelected; the early return there stops the same page from
     * restarting its video.
     */
    private int mCurrentPosition;
    private TikTokController mTikTokController;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Container inside the shown item that the player is added to; startPlay replaces it each
     * time.
     */
    private FrameLayout frameLayout;
    private View itemView;
    private IjkVideoView mIjkVideoView;
    private PlayerConfig config;
    /**
     * Item passed in by startAction; every first-page reply puts it at index 0 so the feed opens
     * on it.
     */
    private VideoListBean.DataBeanX.ListBean.DataBean dataBean;
    /**
     * Stays null when the two-argument startAction was used; the examine buttons pass it to
     * WebActivity.
     */
    private String link;

    /**
     * Opens the feed on bean without a link.
     */
    public static void startAction(Context context, VideoListBean.DataBeanX.ListBean.DataBean bean) {
        Intent intent = new Intent(context, VideoDetail3Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, VideoListBean.DataBeanX.ListBean.DataBean bean,String link) {
        Intent intent = new Intent(context, VideoDetail3Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        bundle.putString("link", link);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initEventAndData() {
        dataBean = (VideoListBean.DataBeanX.ListBean.DataBean) getIntent().getSerializableExtra("bean");
        // The Intent item's id is stored before any list loads so that it is the current video
        // from the start.
        mmkv.putString("sp_video_id",""+dataBean.getVideo_id());
        link = getIntent().getStringExtra("link");
        // The adapter starts empty; startPlay(0) in onInitComplete reads its data, so it relies on
        // page one having arrived.
        mAdapter = new VideoDetail3Adapter(R.layout.item_videodetail3, null);
        getPresenterData();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator closes after 1000 ms whatever the request returns.
                mRefreshLayout.finishLoadMore(1000);
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(1000);
                // Page 1 makes getVideoList replace the data rather than append to it.
                page = 1;
                getPresenterData();
            }
        });

        // A single player serves every item; it is moved between item containers rather than
        // created per item.
        mIjkVideoView = new IjkVideoView(mContext);
        // Looping set here is only a default, since startPlay recomputes isLooping for each item.
        config = new PlayerConfig.Builder().setLooping().build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(mContext);
        mIjkVideoView.setVideoController(mTikTokController);

        layoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that was current releases the player, so a neighbour leaving the
                // screen does not stop playback.
                if (mCurrentPosition == position) {
                    mIjkVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Logger.e("aaa---------onPageSelected position"+position + "mCurrentPosition"+mCurrentPosition);
                if (mCurrentPosition == position) {
                    return;
                }
                startPlay(position);
                mCurrentPosition = position;

                // Reaching the last item asks for the page after the last loaded one, e.g.
                // loadedPage 2 leads to a request for page 3.
                if (isBottom) {
                    page = loadedPage + 1;
                    getPresenterData();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click is checked first; with no stored token the user goes to login
                // and nothing is sent.
                if (StringUtils.isEmpty(mmkv.getString("token", ""))){
                    mStartActivity(LoginActivity.class);
                    return;
                }
                VideoListBean.DataBeanX.ListBean.DataBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btnCare:
                        HashMap<String, String> careMap = new HashMap<>();
                        careMap.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        careMap.put("token", "" + mmkv.getString("token", ""));
                        // For care the bc_id is the item's user id, while collect and like send
                        // its video id.
                        careMap.put("bc_id", "" + bean.getUser_id());
                        mPresenter.getUserCare(careMap);
                        break;
                    case R.id.btnComment:
                    case R.id.ll_comment:
                        new XPopup.Builder(mActivity)
                                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                                .hasShadowBg(false)
                                .asCustom(new DialogComment(mActivity))
                                .show();
                        break;
                    case R.id.ll_collect:
                        HashMap<String, String> collectMap = new HashMap<>();
                        collectMap.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        collectMap.put("token", "" + mmkv.getString("token", ""));
                        collectMap.put("bc_id", "" + mAdapter.getData().get(position).getVideo_id());
                        collectMap.put("type", "1");
                        mPresenter.getAddCollect(collectMap);
                        break;
                    case R.id.ll_love:
                        HashMap<String, String> goodMap = new HashMap<>();
                        goodMap.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        goodMap.put("token", "" + mmkv.getString("token", ""));
                        goodMap.put("bc_id", "" + mAdapter.getData().get(position).getVideo_id());
                        goodMap.put("type", "1");
                        mPresenter.getAddGood(goodMap);
                        break;

                    case R.id.tv_examine:
                    case R.id.tv_examine_playCompleted:
                        // link may be null here when the activity was started without one.
                        WebActivity.startAction(VideoDetail3Activity.this, link);
                        break;

                    case R.id.headImg_detail:
                        Intent intent = new Intent(VideoDetail3Activity.this, UserInfoActivity.class);
                        intent.putExtra("user_id", "" + mAdapter.getData().get(position).getUser_id());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 5 为播放完成状态
                if (playState == IjkVideoView.STATE_PLAYBACK_COMPLETED) {
                    // Uses mPlayingPosition, which startPlay sets, not mCurrentPosition.
                    VideoListBean.DataBeanX.ListBean.DataBean bean = mAdapter.getData().get(mPlayingPosition);
                    // Completion fires only for items that do not loop, so the play-completed view
                    // appears just for those.
                    mAdapter.showPlayCompleted(bean);
                }
            }
        });
    }

    /**
     * Index into the adapter data of the item being played; reply handlers refresh this row.
     */
    private int mPlayingPosition=0;

    /**
     * Plays the item at position in the shared player and records it as the current item
     * for the callbacks.
     */
    private void startPlay(int position) {
        mPlayingPosition = position;
        Log.e("xcy", "是否关注:" + mAdapter.getData().get(mPlayingPosition).getIs_care());
        mmkv.putString("sp_video_id", "" + mAdapter.getData().get(mPlayingPosition).getVideo_id());

        // Items with a positive video id loop unless their status is 1; e.g. status 1 gives
        // isLooping false, so the video plays once and completion is reported.
        if (mAdapter.getData().get(mPlayingPosition).getVideo_id() > 0) {
            config.isLooping = mAdapter.getData().get(mPlayingPosition).getStatus() != 1;
        } else {
            config.isLooping = false;
        }

        mIjkVideoView.setPlayerConfig(config);
        try {
            // Takes the container of the RecyclerView's first attached child; a failure is only
            // printed and frameLayout keeps its earlier value.
            itemView = mRecyclerView.getChildAt(0);
            frameLayout = itemView.findViewById(R.id.container);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A View may have only one parent, so the player is detached from its old container before
        // addView.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }

        frameLayout.addView(mIjkVideoView);
        mIjkVideoView.setUrl(mAdapter.getData().get(mPlayingPosition).getVideo_url());//设置视频地址
        mIjkVideoView.setScreenScale(6);//设置画面的缩放模式
        mIjkVideoView.start();
    }

    /**
     * The request carries only the page number.
     */
    private void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        mPresenter.getVideoList(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail3;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getVideoList(VideoListBean bean) {
        // Marks this page as loaded; since it is set only in a reply, a failed request leaves
        // loadedPage unchanged and the next load asks for the same page again.
        loadedPage = page;
        // On page 1 the Intent item is inserted at index 0 before the list replaces the adapter
        // data, e.g. 10 items from the server become 11 rows.
        if (page == 1) {
            List<VideoListBean.DataBeanX.ListBean.DataBean> data = bean.getData().getList().getData();
            data.add(0,dataBean);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public void getAddCollect(BaseBean bean) {
        ToastUtil.shortShow(bean.getMsg());
        mAdapter.setCollect(bean);
        // The payload 2 marks the collect update for this row, as 0 marks like and 1 marks care
        // below.
        mAdapter.notifyItemChanged(mPlayingPosition,2);
    }

    @Override
    public void getCollectDelete(BaseBean bean) {
        ToastUtil.shortShow(bean.getMsg());
    }

    @Override
    public void getAddGood(BaseBean bean) {
        mAdapter.setLike(bean);
        mAdapter.notifyItemChanged(mPlayingPosition,0);
    }

    @Override
    public void getCommentAdd(BaseBean bean) {
        ToastUtil.shortShow(bean.getMsg());
        // After a comment the list is reloaded from page 1, which puts the Intent item back at the
        // top.
        page = 1;
        getPresenterData();
    }

    @Override
    public void getUserCare(BaseBean bean) {
        Log.e("attention","baseBean："+bean.toString());
        mAdapter.setAttention(bean);
        mAdapter.notifyItemChanged(mPlayingPosition,1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIjkVideoView != null) {
            // Playback follows the activity: paused here and resumed in onResume; the null check
            // covers calls before initEventAndData has created the player.
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIjkVideoView != null) {
            mIjkVideoView.resume();
        }
    }
    @Override
    public void onBackPressedSupport() {
        // The activity handles back only when the player does not consume it.
        if (!mIjkVideoView.onBackPressed()) {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held by the VideoViewManager singleton when the screen is destroyed.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    /**
     * Bound by VideoDetail3Activity_ViewBinding to the back button, which closes the screen.
     */
    @OnClick(R.id.btnBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            default:
                break;
        }
    }
}
