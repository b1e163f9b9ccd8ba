/*
 * Fills one row of the followed-feed grid from a HomeVideoBean item, where z_type chooses between
 * an image post (0) and a video (1). An image post uses its h_title and the first entry of its
 * comma-separated h_img list and hides the play icon. A video uses video_img and title and shows
 * the play icon. Author, avatar and collect count are set for every row, and two child views are
 * registered for clicks handled by the fragment.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeVideoBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class CareUserVideoAdapter extends BaseQuickAdapter<HomeVideoBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * data may be null; the fragment passes null and supplies rows later through setNewData and
     * addData.
     */
    public CareUserVideoAdapter(@LayoutRes int layoutResId, @Nullable List<HomeVideoBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean.DataBeanX.DataBean item) {
        Log.e("xcy", "item：" + helper.getItemViewType());
        // Other z_type values skip both branches and only get the author, the collect count and
        // the click wiring below.
        switch (item.getZ_type()) {
            case 0://图文
                helper.setVisible(R.id.iv_play, false);
                // Concatenating with an empty string displays a null title as the text "null".
                helper.setText(R.id.title, "" + item.getH_title());
                if (!TextUtils.isEmpty(item.getH_img())) {
                    // For example, "a.jpg,b.jpg" splits into two entries and only "a.jpg" is
                    // shown.
                    String[] split = item.getH_img().split(",");
                    // split drops trailing empty strings, so an input such as "," gives an empty
                    // array and no image is loaded.
                    if (split.length != 0)
                        GlideImgManager.loadRoundCornerImageUncropped(mContext, split[0], helper.getView(R.id.videoImg));
                }

                break;
            case 1://视频
                GlideImgManager.loadRoundCornerImageUncropped(mContext, item.getVideo_img(), helper.getView(R.id.videoImg));
                helper.setText(R.id.title, "" + item.getTitle());
                helper.setVisible(R.id.iv_play, true);
                break;
        }


        helper.setText(R.id.tvNickName, "" + item.getNickname());
        GlideImgManager.loadCircleImage(mContext, item.getImg(), helper.getView(R.id.ivHeadImg));
        helper.setText(R.id.collect_num, "" + item.getCollect_num());

        // Registering these ids routes their clicks to the adapter's item-child click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.collect_num);
        helper.addOnClickListener(R.id.send_num);

    }
}
