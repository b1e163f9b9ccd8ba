/*
 * Detail and comment screen for one article, whose id arrives in the intent extra "id". When a
 * user id is stored, it first records a view in history. An automatic refresh then loads comment
 * page 1 and the article detail together. Pulling down repeats this, and loading more fetches the
 * page after the last one that arrived. The detail reply fills the header, author, follow, collect
 * and good states and the image banner, and is kept in mDataBean, which the avatar and the action
 * buttons need. Follow, collect and good replies reload the detail to redraw their state, and a
 * posted comment starts a fresh refresh.
 */
package com.drateza.foodpro.ui.home.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.HomeCommentAdapter;
import com.drateza.foodpro.base.MVPVideoActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.present.HomeComentDetailPresenter;
import com.drateza.foodpro.present.contract.HomeComentDetailContract;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.UserInfoActivity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.titlebar.KeyboardConflictCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HomeCommentActivity extends MVPVideoActivity<HomeComentDetailPresenter> implements HomeComentDetailContract.View {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.tv_home_des)
    TextView tvHomeDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btnCare)
    TextView btnCare;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_collect)
    TextView btnCollect;
    @BindView(R.id.btn_good)
    TextView btnGood;
    @BindView(R.id.message)
    EditText mMessage;
    @BindView(R.id.btnSure)
    TextView mBtnSure;
    @BindView(R.id.banner_guide_content)
    BGABanner mBannerGuideContent;
    @BindView(R.id.centerTitle)
    TextView centerTitle;

    /**
     * First item of the latest detail reply; it stays null until a reply with data arrives, and
     * the avatar and action handlers return early while it is null.
     */
    private HomeCommentDetailBean.DataBean mDataBean;

    /**
     * Item id from the intent; it is sent as bc_id for comments and actions, as id for the detail
     * and as n_id for history.
     */
    private String id;
    /**
     * Sent with every comment, collect and good request alongside the id.
     */
    private int type = 2;
    private LinearLayoutManager mLinearLayoutManager;

    private HomeCommentAdapter mAdapter;

    /**
     * Starts this screen with h_id in the "id" extra, which initEventAndData reads back.
     */
    public static void startAction(Context context, String h_id) {
        Intent intent = new Intent(context, HomeCommentActivity.class);
        intent.putExtra("id", h_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    /**
     * Page the next comment request asks for; getVideoComment reads it to choose between replacing
     * and appending.
     */
    int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;

    @Override
    public void initEventAndData() {
        // The cache directory is set before any rendering, since getHomeDetail renders with
        // caching enabled.
        RichText.initCacheDir(this);

        setTitleText("", "", R.color.transparent);
        title_line.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        // A history record is only sent when a user id is stored.
        if (!TextUtils.isEmpty(mmkv.getString("SP_USER_ID", ""))) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
            params.put("token", "" + mmkv.getString("token", ""));
            params.put("n_id", "" + id);
            mPresenter.getAddNewsHistory(params);
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the load-more indicator after 500 ms, however long the reply takes.
                mRefreshLayout.finishLoadMore(500);
                // E.g. with pages 1 and 2 loaded, loadedPage is 2 and this requests page 3.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);
                // A refresh goes back to page 1, so its reply replaces the list.
                page = 1;
                getPresenterData();
            }
        });
        // The first load runs through onRefresh, so there is no separate initial request.
        mRefreshLayout.autoRefresh();
        // Keeps the RecyclerView from starting nested scrolls of its own inside the refresh
        // layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new HomeCommentAdapter(R.layout.item_home_comment, null);
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the detail may not have loaded yet
                if (mDataBean == null) {
                    return;
                }
                Intent intent = new Intent(HomeCommentActivity.this, UserInfoActivity.class);
                // Opens the author's profile with the user_id from the loaded detail.
                intent.putExtra("user_id", "" + mDataBean.getUser_id());
                startActivity(intent);
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // This view shows while the comment list has no items.
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        mAdapter.setEmptyView(view);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        KeyboardConflictCompat.assistWindow(getWindow());
    }


    /**
     * Each page request also reloads the detail, so both a refresh and every load-more redraw the
     * header and the action states.
     */
    private void getPresenterData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("bc_id", "" + id);
        params.put("type", "" + type);
        mPresenter.getVideoComment(params);
        loadDetail();
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        // uid carries the stored user id, or an empty string when none is stored.
        params.put("uid", "" + mmkv.getString("SP_USER_ID", ""));
        mPresenter.getHomeDetail(params);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.btnCare, R.id.btnSure, R.id.btn_collect, R.id.btn_good})
    public void onViewClicked(View view) {
        // Every action needs a token; without one, the login screen opens instead.
        if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
            mStartActivity(LoginActivity.class);
            return;
        }
        // Actions also wait for the detail, since follow needs the author's user id from it.
        if (mDataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCare:
                HashMap<String, String> careParams = new HashMap<>();
                careParams.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                careParams.put("token", "" + mmkv.getString("token", ""));
                // Follow targets the author: bc_id here is the detail's user_id, not the item id.
                careParams.put("bc_id", "" + mDataBean.getUser_id());
                mPresenter.getUserCare(careParams);
                break;
            case R.id.btnSure:
                // Nothing is sent when StringUtils.emptyToast returns true for the input.
                if (StringUtils.emptyToast(mMessage, "说点什么吧")) return;
                HashMap<String, String> commentParams = new HashMap<>();
                commentParams.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                commentParams.put("token", "" + mmkv.getString("token", ""));
                commentParams.put("bc_id", "" + id);
                commentParams.put("type", "" + type);
                commentParams.put("content", StringUtils.viewToString(mMessage));
                mPresenter.getCommentAdd(commentParams);

                break;
            case R.id.btn_collect:
                HashMap<String, String> collectParams = new HashMap<>();
                collectParams.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                collectParams.put("token", "" + mmkv.getString("token", ""));
                collectParams.put("bc_id", "" + id);
                collectParams.put("type", "" + type);
                mPresenter.getAddCollect(collectParams);
                break;
            case R.id.btn_good:
                HashMap<String, String> goodParams = new HashMap<>();
                goodParams.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                goodParams.put("token", "" + mmkv.getString("token", ""));
                goodParams.put("bc_id", "" + id);
                goodParams.put("type", "" + type);
                mPresenter.getAddGood(goodParams);
                break;
        }


    }

    @Override
    public void getHomeDetail(HomeCommentDetailBean bean) {
        Log.e("dbg", "获取新闻详情页：" + bean.toString());

        // An empty data list leaves the screen and mDataBean as they were.
        if (bean.getData().size() == 0) return;
        mDataBean = bean.getData().get(0);

        GlideImgManager.loadCircleImage(mContext, bean.getData().get(0).getImg(), ivHead);
        tvHomeTitle.setText(bean.getData().get(0).getH_title());
        tvHomeDes.setText(bean.getData().get(0).getH_desc());

        // Renders the HTML h_content into the same view as the description, replacing the h_desc
        // text set just above; images in it play and respond to clicks, and results are cached.
        RichText.fromHtml(bean.getData().get(0).getH_content())
                .autoPlay(true)
                .clickable(true)
                .cache(CacheType.all)
                .into(tvHomeDes);

        name.setText(bean.getData().get(0).getNickname());
        tvTime.setText(bean.getData().get(0).getAdd_time());
        // Only an is_care of 1 counts as followed; any other value shows the follow style.
        if (bean.getData().get(0).getIs_care() == 1) {
            btnCare.setText("已关注");
            btnCare.setBackgroundResource(R.drawable.rect_gray_corner20);
        } else {
            btnCare.setText("关注");
            btnCare.setBackgroundResource(R.drawable.rect_red_20);
        }

        if (bean.getData().get(0).getIs_collect() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_btn_collect_checked);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnCollect.setCompoundDrawables(drawable, null, null, null);
            btnCollect.setTextColor(getResources().getColor(R.color.red));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_btn_collect_unchecked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnCollect.setCompoundDrawables(drawable, null, null, null);
            btnCollect.setTextColor(getResources().getColor(R.color.color3));
        }

        if (bean.getData().get(0).getIs_good() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_btn_good_checked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnGood.setCompoundDrawables(drawable, null, null, null);
            btnGood.setTextColor(getResources().getColor(R.color.red));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_btn_good_unchecked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnGood.setCompoundDrawables(drawable, null, null, null);
            btnGood.setTextColor(getResources().getColor(R.color.color3));
        }

        // Without h_img, the banner is left as it was.
        if (bean.getData().get(0).getH_img() == null) return;
        // h_img is a comma-separated list of image URLs, one banner page each; "a.jpg,b.jpg" gives
        // two pages.
        List<String> imageUrls = Arrays.asList(bean.getData().get(0).getH_img().split(","));


        mBannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                GlideImgManager.loadImage(mContext, model, itemView);
            }
        });
        // No tips are passed, so the banner shows images only.
        mBannerGuideContent.setData(imageUrls, null);

    }

    @Override
    public void getVideoComment(CommentBean bean) {
        // Records the page that actually arrived, which onLoadMore builds on.
        loadedPage = page;
        // The header count comes from the list's total, not from how many items are loaded.
        total.setText(bean.getData().getList().getTotal() + "条评论");

        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }


    @Override
    public void getAddCollect(BaseBean bean) {
        // Reloading the detail redraws the collect icon from the server's is_collect instead of
        // toggling it locally.
        loadDetail();
        ToastUtil.shortShow("成功");
    }

    @Override
    public void getCollectDelete(BaseBean bean) {
        loadDetail();
        ToastUtil.shortShow("成功");
    }

    @Override
    public void getAddGood(BaseBean bean) {
        // The good icon is likewise redrawn from the reloaded is_good.
        loadDetail();
        ToastUtil.shortShow("成功");
    }

    @Override
    public void getCommentAdd(BaseBean bean) {
        // Clearing the input and refreshing brings the list back to page 1, now with the new
        // comment.
        mMessage.setText("");
        ToastUtil.shortShow("评论成功");
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getUserCare(BaseBean bean) {
        // The detail reload updates the follow button from is_care.
        loadDetail();
        ToastUtil.shortShow("成功");
    }
}
