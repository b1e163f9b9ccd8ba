/*
 * Binds each home feed entry to one grid card. All four item types use the same card layout and
 * differ only in which views are shown and which image field is loaded. convert first turns the
 * comma-separated h_img into a list of URLs. It then fills the card for the holder's type, and
 * finally sets the author row, counts and tap targets shared by every type.
 */
package com.drateza.foodpro.ui.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeFood2Bean.DataBean.ListBean, BaseViewHolder> {
    public HomeAdapter(@Nullable List<HomeFood2Bean.DataBean.ListBean> data) {
        super(data);
        // Each type maps to the same layout, so the switch in convert is the only thing that tells
        // them apart.
        addItemType(0, R.layout.item_video);
        addItemType(1, R.layout.item_video);
        addItemType(2, R.layout.item_video);
        addItemType(3, R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFood2Bean.DataBean.ListBean item) {
        // Example: h_img "a.jpg,b.jpg" gives ["a.jpg","b.jpg"] and only a.jpg is loaded. "a.jpg"
        // gives a one-entry list, and null or "" leaves the list empty. An h_img of just ","
        // contains a comma but splits to no entries, so the list also stays empty.
        List<String> imgUrl= new ArrayList<>();
        if (!TextUtils.isEmpty(item.getH_img())) {
            if(item.getH_img().contains(",")){
                imgUrl.addAll(Arrays.asList(item.getH_img().split(",")));
            }else {
                imgUrl.add(item.getH_img());
            }
        }

        Log.e("xcy", "Item type："+helper.getItemViewType());

        switch (helper.getItemViewType()){
            case 0:
                Log.e("xcy","文章图片地址:"+item.getH_img());
                // Both checks are needed because h_img can be non-empty yet split to nothing, and
                // then get(0) would throw. This branch only logs and does not touch the image
                // view.
                if ("".equals(item.getH_img()) || imgUrl.isEmpty()) {
                    Log.e("xcy","文章图片地址好像为空:"+item.getH_img());
                } else {
                    GlideImgManager.loadRoundCornerImageUncropped(mContext, "" + imgUrl.get(0), helper.getView(R.id.videoImg));
                }
                helper.setVisible(R.id.iv_play, false);
                helper.setText(R.id.title,""+item.getH_title());
                break;
            case 1:
                GlideImgManager.loadRoundCornerImageUncropped(mContext, item.getVideo_img(), helper.getView(R.id.videoImg));
                helper.setText(R.id.title,""+item.getTitle());
                break;
            case 2:
                // Type 2 marks the card as an ad, hides the collect count and the play icon, and
                // loads the first h_img entry as type 0 does.
                helper.setVisible(R.id.tv_ad,true);
                helper.setVisible(R.id.collect_num,false);
                helper.setVisible(R.id.iv_play, false);
                if ("".equals(item.getH_img()) || imgUrl.isEmpty()) {
                    Log.e("xcy","广告图片地址好像为空:"+item.getH_img());
                } else {
                    GlideImgManager.loadRoundCornerImageUncropped(mContext, "" + imgUrl.get(0), helper.getView(R.id.videoImg));
                }
                helper.setText(R.id.title,""+item.getTitle());
                break;
            case 3:
                helper.setVisible(R.id.tv_ad,true);
                helper.setVisible(R.id.collect_num,false);
                // Type 3 passes the whole h_img string to the loader without splitting it, and
                // leaves the play icon's visibility as it is.
                GlideImgManager.loadRoundCornerImageUncropped(mContext, item.getH_img(), helper.getView(R.id.videoImg));
                helper.setText(R.id.title,""+item.getTitle());
                break;
        }
        // Runs for every type.
        helper.setText(R.id.collect_num,""+item.getCollect_num());
        helper.setText(R.id.tvNickName,""+item.getNickname());
        GlideImgManager.loadCircleImage(mContext, item.getImg(), helper.getView(R.id.ivHeadImg));
        // Only articles are shared (the screens report a share by h_id).
        helper.setText(R.id.send_num,""+item.getSend_num());
        // send_num stays visible only when the holder's type is 0; for every other type it is
        // removed from the layout.
        helper.setGone(R.id.send_num, helper.getItemViewType() == 0);

        // Routes taps on collect_num and send_num to the screen's item-child listener.
        helper.addOnClickListener(R.id.collect_num);
        helper.addOnClickListener(R.id.send_num);
    }
}
