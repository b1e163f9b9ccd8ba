/*
 * Lists MyCollectBean entries in one of two modes chosen by the type field. Type 0, the default,
 * fills title, text and image from the f_ fields; any other value uses the h_ fields. In both
 * modes the send and collect counts are set first, each followed by a fixed label. A missing image
 * ends convert early after clearing foodImg.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class MyCollectMenuAdapter extends BaseQuickAdapter<MyCollectBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    /**
     * Selects the field set that convert reads. This setter triggers no refresh, so rows already
     * bound keep their old text until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Package-private and defaulting to 0, so an adapter whose setType is never called shows the
     * f_ fields.
     */
    int type;

    public MyCollectMenuAdapter(@LayoutRes int layoutResId, @Nullable List<MyCollectBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBeanX.ListBean.DataBean item) {

        // The counts are set before the type branch, so they are filled in both modes, even when
        // convert returns early for a missing image.
        helper.setText(R.id.tv_send_num,item.getSend_num()+"转发");
        helper.setText(R.id.tv_collect_num,item.getCollect_num()+"收藏");
        if(type==0){
            helper.setText(R.id.title,item.getF_name()+"");
            helper.setText(R.id.message_content,item.getF_desc()+"");
            // With no image, foodImg is cleared of a recycled row's picture and not loaded.
            if(TextUtils.isEmpty(item.getF_img())){
                Glide.with(mContext).clear((ImageView)helper.getView(R.id.foodImg));
                return;
            }
            GlideImgManager.loadImage(mContext,item.getF_img(),helper.getView(R.id.foodImg));
        }else{
            // Every type other than 0 lands here, for example 1 or -1.
            helper.setText(R.id.title,item.getH_title()+"");
            helper.setText(R.id.message_content,item.getH_desc()+"");
            if(TextUtils.isEmpty(item.getH_img())){
                Glide.with(mContext).clear((ImageView)helper.getView(R.id.foodImg));
                return;
            }
            // h_img holds a comma-separated list; the first image is shown
            // Example: "a.jpg,b.jpg" loads "a.jpg". A value without a comma loads whole.
            GlideImgManager.loadImage(mContext,item.getH_img().split(",")[0],helper.getView(R.id.foodImg));
        }


    }
}
