/*
 * Binds each recommended video item into a row. The row shows the nickname, title, circular avatar
 * and circular video cover, plus a follow button whose label and background reflect the item's
 * follow state.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class HomeRecommendUserAdapter extends BaseQuickAdapter<VideoListBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{


    public HomeRecommendUserAdapter(@LayoutRes int layoutResId, @Nullable List<VideoListBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataBeanX.ListBean.DataBean item) {
        // The "" + concatenation turns a null nickname or title into the text null, so setText
        // never receives null.
        helper.setText(R.id.username, "" + item.getNickname());
        helper.setText(R.id.title, "" + item.getTitle());
        GlideImgManager.loadCircleImage(mContext,item.getImg(),helper.getView(R.id.headImg_detail));

        TextView btnCare = helper.getView(R.id.btnCare);
        // Only is_care equal to 1 counts as followed and gets the gray background; 0 or any other
        // value shows the follow label on red.
        if (item.getIs_care() == 1) {
            btnCare.setText("已关注");
            btnCare.setBackgroundResource(R.drawable.rect_gray_corner20);
        }else {
            btnCare.setText("关注");
            btnCare.setBackgroundResource(R.drawable.rect_red_20);
        }
        GlideImgManager.loadCircleImage(mContext,item.getVideo_img(),helper.getView(R.id.img1));

        // Registers the button as a child-click target, so the adapter's item-child-click listener
        // handles follow taps instead of the row click.
        helper.addOnClickListener(R.id.btnCare);
    }

}
