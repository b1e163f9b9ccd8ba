/*
 * Displays another user's profile and their posts, and lets the signed-in user follow them.
 * initEventAndData reads the viewed user's id from the intent, asks the presenter for the profile
 * and the post list, and sets up a two-column staggered grid. The presenter answers through
 * getMyInfo and getVideoList, which fill the header and the adapter. Tapping the follow button
 * sends a care request, and getUserCare's reply switches the button between its two looks.
 */
package com.drateza.foodpro.ui.my;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.model.bean.UserInfoBean;
import com.drateza.foodpro.present.UserInfoPresenter;
import com.drateza.foodpro.present.contract.UserInfoContract;
import com.drateza.foodpro.ui.home.HomeAdapter;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * des:其他用户信息界面
 **/

public class UserInfoActivity extends MVPActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_care_num)
    TextView tvCareNum;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the viewed user's posts; each item's z_type decides whether a tap opens a post or the
     * video player.
     */
    private HomeAdapter mAdapter;
    /**
     * Id of the profile being viewed, read from the intent. It is sent as user_id for the profile
     * and list queries and as bc_id when following, so it is kept for the later click.
     */
    private String user_id;

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        user_id = getIntent().getStringExtra("user_id");
        // A missing or empty extra ends the screen with an exception before any request is sent.
        if (TextUtils.isEmpty(user_id)) {
            throw new NullPointerException("当前用户id为null");
        }

        HashMap<String, String> infoParams = new HashMap<>();
        infoParams.put("user_id", user_id);
        // uid is the signed-in user's id from MMKV, or an empty string if none is stored; the
        // reply's iscare value later drives showAttention.
        infoParams.put("uid", mmkv.getString("SP_USER_ID", ""));
        mPresenter.getMyInfo(infoParams);

        HashMap<String, String> videoParams = new HashMap<>();
        videoParams.put("user_id", user_id);
        // The post list is queried with the viewed user's id only; its reply arrives in
        // getVideoList.
        mPresenter.getVideoList(videoParams);

        // The adapter starts with no data, so the empty view shows until getVideoList supplies
        // items.
        mAdapter = new HomeAdapter(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(view);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide loads are paused while the list moves and resumed only when it comes to
                // rest, so a fast fling does not start loads for rows that just pass by.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // z_type 0 is a post, opened in HomeCommentActivity by its h_id turned into a
                // string. 1 is a video, and any other value does nothing.
                switch (mAdapter.getData().get(position).getZ_type()) {
                    case 0://发布的帖子

                        HomeCommentActivity.startAction(mActivity, mAdapter.getData().get(position).getH_id() + "");
                        break;
                    case 1://发布的视频
                        HomeFood2Bean.DataBean.ListBean bean = mAdapter.getData().get(position);
                        // The feed bean is copied field by field into the bean type the player
                        // screen takes. Text fields are concatenated with "" so they are never
                        // null.
                        VideoListBean.DataBeanX.ListBean.DataBean usersVideoBean = new VideoListBean.DataBeanX.ListBean.DataBean();
                        usersVideoBean.setUser_id(bean.getUser_id());
                        usersVideoBean.setVideo_id(bean.getVideo_id());
                        usersVideoBean.setNickname(bean.getNickname() + "");
                        usersVideoBean.setTitle(bean.getTitle() + "");
                        usersVideoBean.setCollect_num(bean.getCollect_num());
                        usersVideoBean.setComment_num(bean.getComment_num());
                        usersVideoBean.setSend_num(bean.getSend_num());
                        // video_img, the cover picture, goes into img.
                        usersVideoBean.setImg(bean.getVideo_img() + "");
                        // The feed's img is the author's avatar, shown on the player page.
                        usersVideoBean.setU_img(bean.getImg());
                        usersVideoBean.setVideo_url(bean.getVideo_url() + "");
                        VideoDetail3Activity.startAction(mActivity, usersVideoBean);
                        break;
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void getVideoList(HomeFood2Bean bean) {
        Log.e("xcy", "获取用户发布的视频:" + bean.toString());
        // setNewData replaces the shown list; an empty list brings the empty view back.
        mAdapter.setNewData(bean.getData().getList());
    }

    @Override
    public void getMyInfo(UserInfoBean bean) {
        // The nickname fills both the title bar and the name under the avatar.
        centerTitle.setText(bean.getData().getNickname());
        GlideImgManager.loadCircleImage(this, bean.getData().getImg(), ivHead);
        name.setText(bean.getData().getNickname());
        // bgood fills the good count, bcare the fans count and care the care count. The + "" turns
        // each number into a string, because setText with a plain int would treat it as a resource
        // id.
        tvGoodNum.setText(bean.getData().getBgood() + "");
        tvFansNum.setText(bean.getData().getBcare() + "");
        tvCareNum.setText(bean.getData().getCare() + "");
        showAttention(bean.getData().getIscare());
    }

    @Override
    public void getUserCare(BaseBean bean) {
        Log.e("xcy", bean.toString());
        // Only the exact message "关注成功" counts as followed; any other message shows the unfollowed
        // button again.
        if ("关注成功".equals(bean.getMsg())) {
            showAttention(1);
        } else {
            showAttention(0);
        }

    }


    @OnClick({R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The request carries the signed-in user's id and token from MMKV and the viewed
            // user's id as bc_id. The button changes only when getUserCare receives the reply.
            case R.id.btnSure://关注
                HashMap<String, String> careParams = new HashMap<>();
                careParams.put("user_id", mmkv.getString("SP_USER_ID", ""));
                careParams.put("token", mmkv.getString("token", ""));
                careParams.put("bc_id", user_id);
                mPresenter.getUserCare(careParams);
                break;
        }

    }

    /**
     * flag 0 means not followed and shows the blue gradient with white "关注" text. Any other value,
     * such as an iscare of 1, shows the followed look with black "已关注" text.
     */
    private void showAttention(int flag) {
        if (flag == 0) {
            btnSure.setBackground(getResources().getDrawable(R.drawable.bg_gradient_blue_corner20));
            btnSure.setTextColor(getResources().getColor(R.color.white));
            btnSure.setText("关注");
        } else {
            btnSure.setBackground(getResources().getDrawable(R.drawable.shape_attention_checked));
            btnSure.setTextColor(getResources().getColor(R.color.black));
            btnSure.setText("已关注");

        }
    }
}
