/*
 * Binds the rows of a vertical video feed, where each item is either a normal video or a video ad,
 * and updates parts of a row in place. A full bind (empty payloads) resets the row's icons,
 * counts, follow button and click targets from the item that convert stored during the super call.
 * A partial bind with an Integer payload of 0, 1 or 2 changes only the like, follow or collect
 * widgets. Those partial binds read the adapter-wide flags isLike, isAttention and isCollect,
 * which setLike, setAttention and setCollect fill from a server reply, so the setter must run
 * before the matching partial bind. showPlayCompleted finds a row through the RecyclerView
 * captured on attach.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoDetail3Adapter extends BaseQuickAdapter<VideoListBean.DataBeanX.ListBean.DataBean, BaseViewHolder> {
    private List<VideoListBean.DataBeanX.ListBean.DataBean> items = new ArrayList<>();
    /**
     * These three flags hold the result of the last setLike, setCollect and setAttention call and
     * are shared by all rows, not kept per item; partial binds with payloads 0, 2 and 1 read them.
     */
    private boolean isLike = false;
    private boolean isCollect = false;
    private boolean isAttention = false;
    /**
     * Item most recently passed to convert; the full-bind branch of onBindViewHolder reads it
     * right after the super call has stored it.
     */
    private VideoListBean.DataBeanX.ListBean.DataBean item;
    /**
     * Last holder given a full bind.
     */
    private BaseViewHolder holder;
    /** The list this adapter is set on; showPlayCompleted finds its item's row there. */
    private RecyclerView recyclerView;

    public VideoDetail3Adapter(@LayoutRes int layoutResId, @Nullable List<VideoListBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
        items = data;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataBeanX.ListBean.DataBean item) {
        // Only records the item; all view work happens in onBindViewHolder so it can tell full
        // binds from payload binds.
        this.item = item;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Any exception in either branch, such as a payload that is not an Integer or count text
        // that does not parse, is caught and printed, and the row stays as far as the update got.
        try {
            // An empty payload list means a full bind that redraws everything from the item; a
            // non-empty list is a partial update keyed by its first payload only.
            if (payloads.isEmpty()) {
                this.holder = holder;
                // A positive video_id marks a normal video, which shows both video layouts and
                // hides the ad card and the play-completed panel; zero or a negative id marks an
                // ad row.
                if (item.getVideo_id() > 0) {
                    holder.setVisible(R.id.ll_videos1, true);
                    holder.setVisible(R.id.ll_videos2, true);
                    holder.setVisible(R.id.rl_bottom_ad, false);
                    holder.setVisible(R.id.rl_playCompleted, false);
                } else {
                    holder.setVisible(R.id.ll_videos1, false);
                    holder.setVisible(R.id.ll_videos2, false);
                    holder.setVisible(R.id.rl_bottom_ad, true);

                    RelativeLayout rl_bottom = holder.getView(R.id.rl_bottom_ad);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_in);
                    // Overrides the duration set in the animation resource. showPlayCompleted uses the
                    // same 1500 ms for its slide-out.
                    animation.setDuration(1500);
                    rl_bottom.startAnimation(animation);
                    rl_bottom.setVisibility(View.VISIBLE);

                    GlideImgManager.loadCircleImage(mContext, item.getImg(), this.holder.getView(R.id.iv_headImg));
                    this.holder.setText(R.id.tv_ad_title, item.getTitle());

                    // The examine buttons get click handling only on ad rows.
                    holder.addOnClickListener(R.id.tv_examine);
                    holder.addOnClickListener(R.id.tv_examine_playCompleted);
                }
                // A recycled holder may still show another row's like or collect icon.
                holder.setImageResource(R.id.iv_love, R.drawable.ic_btn_love_uncheck);
                holder.setImageResource(R.id.iv_collect, R.drawable.ic_btn_collect_unchek);
                holder.setText(R.id.username, item.getNickname() + "");
                holder.setText(R.id.title, item.getTitle() + "");
                holder.setText(R.id.like_num, item.getSend_num() + "");
                holder.setText(R.id.comment_num, item.getComment_num() + "");
                holder.setText(R.id.collect_num, item.getCollect_num() + "");

                //用户详情
                GlideImgManager.loadCircleImage(mContext, item.getU_img(), holder.getView(R.id.headImg_detail));
                GlideImgManager.loadCircleImage(mContext, item.getU_img(), this.holder.getView(R.id.iv_playCompleted_headImg));
                this.holder.setText(R.id.tv_playCompleted_title, item.getTitle());

                holder.addOnClickListener(R.id.collect_num);
                holder.addOnClickListener(R.id.btnComment);
                holder.addOnClickListener(R.id.comment_num);
                holder.addOnClickListener(R.id.like_num);
                holder.addOnClickListener(R.id.btnCare);
                holder.addOnClickListener(R.id.ll_love);
                holder.addOnClickListener(R.id.ll_collect);
                holder.addOnClickListener(R.id.ll_comment);
                holder.addOnClickListener(R.id.headImg_detail);

                // Any positive is_care shows the followed style; zero or a negative value shows
                // the follow style.
                if (item.getIs_care() > 0) {//已关注
                    holder.setBackgroundRes(R.id.btnCare, R.drawable.rect_gray_corner20);
                    holder.setText(R.id.btnCare, "已关注");
                } else {
                    holder.setBackgroundRes(R.id.btnCare, R.drawable.rect_red_20);
                    holder.setText(R.id.btnCare, "关注");
                }
            } else {
                // Payload 0 is like, 1 is follow, 2 is collect; any other Integer matches no case
                // and leaves the row unchanged.
                switch ((Integer) payloads.get(0)) {
                    case 0:
                        TextView tvLikeNumUI = holder.getView(R.id.like_num);
                        ImageView ivLove = holder.getView(R.id.iv_love);
                        // The new like count is derived from the text on screen, not from the
                        // item, so repeated toggles build on each other: a shown "12" becomes "13"
                        // when isLike is true and "11" when it is false.
                        int likeNum = Integer.parseInt(tvLikeNumUI.getText().toString());
                        if (isLike) {
                            ivLove.setImageResource(R.drawable.ic_btn_love_check);
                            tvLikeNumUI.setText(String.valueOf(likeNum + 1));
                        } else {
                            ivLove.setImageResource(R.drawable.ic_btn_love_uncheck);
                            tvLikeNumUI.setText(String.valueOf(likeNum - 1));
                        }

                        break;
                    case 1:
                        if (isAttention) {
                            holder.setBackgroundRes(R.id.btnCare, R.drawable.rect_gray_corner20);
                            holder.setText(R.id.btnCare, "已关注");
                            ToastUtil.shortShow("关注成功!");
                        } else {
                            holder.setBackgroundRes(R.id.btnCare, R.drawable.rect_red_20);
                            holder.setText(R.id.btnCare, "关注");
                            ToastUtil.shortShow("取消关注!");
                        }
                        break;
                    case 2:
                        TextView tvCollectNumUI = holder.getView(R.id.collect_num);
                        // Unlike the like case, the base here is the item's stored collect count,
                        // so the label stays one step from it: with collect_num 5 it reads "6"
                        // after a collect and "4" after an uncollect, however many toggles came
                        // before.
                        int collectNum = getData().get(position).getCollect_num();

                        if (isCollect) {
                            holder.setImageResource(R.id.iv_collect, R.drawable.ic_btn_collect_check);
                            tvCollectNumUI.setText(String.valueOf(collectNum + 1));
                            ToastUtil.shortShow("收藏成功!");
                        } else {
                            holder.setImageResource(R.id.iv_collect, R.drawable.ic_btn_collect_unchek);
                            tvCollectNumUI.setText(String.valueOf(collectNum - 1));
                            ToastUtil.shortShow("取消收藏!");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the given item's row, which is on screen while its video plays. An ad row reveals
     * the play-completed panel and slides the bottom ad card out.
     */
    public void showPlayCompleted(VideoListBean.DataBeanX.ListBean.DataBean item) {
        // Looks the row up by the item's index in the adapter data, matched with equals;
        // recyclerView is set only in onAttachedToRecyclerView, so the adapter must be attached
        // before this is called.
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(getData().indexOf(item));
        if (item.getVideo_id() > 0) {
            Log.e("xcy", "当前视频为正常视频");
            holder.setVisible(R.id.rl_playCompleted, false);
        } else {
            holder.setVisible(R.id.rl_playCompleted, true);
            Log.e("xcy", "当前视频为视频广告");
            RelativeLayout rl_bottom = holder.getView(R.id.rl_bottom_ad);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_out);
            animation.setDuration(1500);
            rl_bottom.startAnimation(animation);
            rl_bottom.setVisibility(View.GONE);
        }
    }

    public void setAttention(BaseBean data) {
        // isAttention becomes true only when the reply message equals the success text exactly;
        // any other message, including null, leaves it false.
        if ("关注成功".equals(data.getMsg())) {
            isAttention = true;
        } else {
            isAttention = false;
        }
    }

    public void setCollect(BaseBean data) {
        // setCollect and setLike both test for the same add-success text, so any other reply, such
        // as one for a removal, sets the flag false.
        if ("添加成功".equals(data.getMsg())) {
            isCollect = true;
        } else {
            isCollect = false;
        }
    }

    public void setLike(BaseBean data) {
        if ("添加成功".equals(data.getMsg())) {
            isLike = true;
        } else {
            isLike = false;
        }
    }
}
