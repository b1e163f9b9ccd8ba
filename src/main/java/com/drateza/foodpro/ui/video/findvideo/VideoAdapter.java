/*
 * Binds one video entry per grid cell: count, nickname and title as text, cover and avatar through
 * GlideImgManager, and a checked-collect icon on the left of the collect count. VideoFragment
 * creates it with a null list and fills it later with setNewData or addData. Taps on the child
 * views registered here go to the fragment's item-child listener.
 */
package com.drateza.foodpro.ui.video.findvideo;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListBean.DataBeanX.ListBean.DataBean, BaseViewHolder> {


    public VideoAdapter(@LayoutRes int layoutResId,@Nullable List<VideoListBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each row as it is bound, so every view and the icon are set again whenever a
     * recycled holder shows a different item.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataBeanX.ListBean.DataBean item) {
        // Appending an empty string turns each value into text, so a count of 12 is shown as "12".
        helper.setText(R.id.collect_num,item.getCollect_num()+"");
        helper.setText(R.id.tvNickName,item.getNickname()+"");
        helper.setText(R.id.title,item.getTitle()+"");
        GlideImgManager.loadRoundCornerImage(mContext, item.getVideo_img(), helper.getView(R.id.videoImg));
        GlideImgManager.loadCircleImage(mContext, item.getU_img(), helper.getView(R.id.ivHeadImg));
        // Registering these ids sends taps on them to the fragment's OnItemChildClickListener with
        // the row position, instead of to the whole-item click listener.
        helper.addOnClickListener(R.id.collect_num);
        helper.addOnClickListener(R.id.send_num);

        // 获取 TextView 对象
        TextView collectNumView = helper.getView(R.id.collect_num);
        // 设置左侧边栏的图标，必须先加载
        Drawable collectIcon = mContext.getResources().getDrawable(R.mipmap.ic_btn_collect_checked);
        // 设置边界
        collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight());
        // 将 icon 添加到左侧边栏
        collectNumView.setCompoundDrawables(collectIcon, null, null, null);
    }
}
