/*
 * Plays a single video full screen and lets the user collect it, like it, comment on it and follow
 * its author. startAction packs the video bean as a serializable extra, and initEventAndData reads
 * it back, fills the header texts and follow button, starts playback and asks the presenter for
 * the comment list. Each tap builds a request map with the stored user id and token and sends it
 * to the presenter. The presenter's replies come back through the contract callbacks, which toast
 * and update local state such as isAdd and the bean's is_care flag. The player is paused, resumed
 * and released along with the activity lifecycle.
 */
package com.drateza.foodpro.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.drateza.foodpro.R;
import com.drateza.foodpro.app.App;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.present.HomeComentDetailPresenter;
import com.drateza.foodpro.present.contract.HomeComentDetailContract;
import com.drateza.foodpro.ui.home.detail.HomeCommentDetailBean;
import com.drateza.foodpro.ui.video.comment.DialogComment;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

public class VideoDetail2Activity extends MVPActivity<HomeComentDetailPresenter> implements HomeComentDetailContract.View {


    @BindView(R.id.player)
    IjkVideoView mPlayer;
    @BindView(R.id.btnBack)
    ImageView mBtnBack;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.btnCare)
    TextView mBtnCare;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.collect_num)
    TextView mCollectNum;
    @BindView(R.id.comment_num)
    TextView mCommentNum;
    @BindView(R.id.like_num)
    TextView mLikeNum;
    @BindView(R.id.headImg_detail)
    ImageView headImg;
    @BindView(R.id.btnComment)
    TextView mBtnComment;
    /**
     * Looked up by the same id as mPlayer, so both fields refer to the one player view.
     */
    private IjkVideoView ijkVideoView;
    /**
     * Video bean from the launching intent; every request map and header text reads from it, so
     * the activity expects to be started with the bean extra.
     */
    private VideoListBean.DataBeanX.ListBean.DataBean dataBean;
    int page = 1;
    /**
     * Picks between add and delete when the collect count is tapped; it starts true on each launch
     * and changes only when a reply succeeds.
     */
    boolean isAdd = true;

    /**
     * Stores the bean under the key bean, which initEventAndData reads back.
     */
    public static void startAction(Context context, VideoListBean.DataBeanX.ListBean.DataBean bean) {
        Intent intent = new Intent(context, VideoDetail2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initEventAndData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ijkVideoView = findViewById(R.id.player);
        dataBean = (VideoListBean.DataBeanX.ListBean.DataBean) getIntent().getSerializableExtra("bean");
        // An is_care of 1 shows the followed label on gray; any other value shows the follow label
        // on red.
        if (dataBean.getIs_care() == 1) {
            mBtnCare.setText("已关注");
            mBtnCare.setBackgroundResource(R.drawable.rect_gray_corner20);
        } else {
            mBtnCare.setText("关注");
            mBtnCare.setBackgroundResource(R.drawable.rect_red_20);
        }
        //跳转定位视频id
        mmkv.putString("sp_video_id", "" + dataBean.getVideo_id());

        mUsername.setText(dataBean.getNickname());
        mTitle.setText(dataBean.getTitle());
        mCollectNum.setText(dataBean.getCollect_num() + "");
        mCommentNum.setText(dataBean.getComment_num() + "");
        mLikeNum.setText(dataBean.getSend_num() + "");
        GlideImgManager.loadCircleImage(mContext, dataBean.getImg(), headImg);
        StandardVideoController controller = new StandardVideoController(App.getInstance().getApplicationContext());
        // Uses a default-built PlayerConfig; the URL and controller are set before start so that
        // playback begins with them.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .build();
        ijkVideoView.setPlayerConfig(playerConfig);
        ijkVideoView.setUrl(dataBean.getVideo_url());
        ijkVideoView.setVideoController(controller); //设置控制器
        ijkVideoView.start(); //开始播放
        getPresenterData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    private void getPresenterData() {
        HashMap hashMap = new HashMap();
        // The comment query keys on the video id with type 1, the same bc_id and type pair that
        // the collect and like requests send.
        hashMap.put("bc_id", dataBean.getVideo_id() + "");
        hashMap.put("type", "1");
        mPresenter.getVideoComment(hashMap);
    }

    @Override
    public void initInject() {

        getActivityComponent().inject(this);
    }


    @Override
    public void getHomeDetail(HomeCommentDetailBean homeCommentDetailBean) {

    }

    @Override
    public void getAddCollect(BaseBean baseBean) {
        ToastUtil.shortShow(baseBean.getMsg());
        isAdd = false;
    }

    @Override
    public void getCollectDelete(BaseBean baseBean) {
        ToastUtil.shortShow(baseBean.getMsg());
        isAdd = true;
    }

    @Override
    public void getAddGood(BaseBean baseBean) {
        ToastUtil.shortShow(baseBean.getMsg());
    }

    @Override
    public void getCommentAdd(BaseBean baseBean) {
        ToastUtil.shortShow(baseBean.getMsg());
        // A new comment resets paging to the first page and reloads the list so the comment shows
        // up.
        page = 1;
        getPresenterData();
    }

    @Override
    public void getUserCare(BaseBean baseBean) {
        ToastUtil.shortShow("成功");
        // The reply carries no follow state, so the flag is toggled locally: 0 becomes 1 and the
        // button turns to the gray followed style, while any other value, such as 1, becomes 0
        // with the red follow style.
        if (dataBean.getIs_care() == 0) {
            dataBean.setIs_care(1);
            mBtnCare.setText("已关注");
            mBtnCare.setBackgroundResource(R.drawable.rect_gray_corner20);
        } else {
            dataBean.setIs_care(0);
            mBtnCare.setText("关注");
            mBtnCare.setBackgroundResource(R.drawable.rect_red_20);
        }
    }

    @Override
    public void getVideoComment(CommentBean bean) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops while the activity is paused; onResume restarts it.
        ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ijkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player through the VideoViewManager singleton rather than through the local
        // view.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onBackPressedSupport() {
        // The player gets the back press first; only when it returns false does the activity
        // handle it and close.
        if (!ijkVideoView.onBackPressed()) {
            super.onBackPressedSupport();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_videodetail2;
    }


    @OnClick({R.id.btnBack, R.id.btnCare, R.id.btnComment, R.id.comment_num,R.id.collect_num, R.id.like_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //收藏
            case R.id.collect_num:
                HashMap collectMap = new HashMap();
                collectMap.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                collectMap.put("token", mmkv.getString("token", "") + "");
                collectMap.put("bc_id", dataBean.getVideo_id()+"");
                collectMap.put("type", "1");
                // isAdd is false after a successful add, so the next tap removes the collect.
                if (isAdd) {
                    mPresenter.getAddCollect(collectMap);
                } else {
                    mPresenter.getCollectDelete(collectMap);
                }
                break;
            //点赞
            case R.id.like_num:
                HashMap goodMap = new HashMap();
                goodMap.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                goodMap.put("token", mmkv.getString("token", "") + "");
                goodMap.put("bc_id", dataBean.getVideo_id() + "");
                goodMap.put("type", "1");
                mPresenter.getAddGood(goodMap);
                break;
            //评论
            case R.id.comment_num:
            // Tapping the comment count or the comment button opens the same comment popup.
            case R.id.btnComment:
                new XPopup.Builder(mActivity)
                        .moveUpToKeyboard(false) //不移动到软键盘上面
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(new DialogComment(mActivity))
                        .show();
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnCare:
                HashMap careMap = new HashMap();
                careMap.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                careMap.put("token", mmkv.getString("token", "") + "");
                // Following targets the video's author, so bc_id here holds the author's user id
                // rather than the video id.
                careMap.put("bc_id", dataBean.getUser_id() + "");
                mPresenter.getUserCare(careMap);
                break;
        }
    }


}
