/*
 * Turns each recognition result into one list row. convert writes the name, calorie and
 * probability as text. When the result carries baike_info, it also sets the description and loads
 * a rounded-corner image from that info's image URL.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class ImgRecognitionAdapter extends BaseQuickAdapter<ImgRecognitionBean.ResultBean, BaseViewHolder> {


    public ImgRecognitionAdapter(@LayoutRes int layoutResId, @Nullable List<ImgRecognitionBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgRecognitionBean.ResultBean item) {

        // Appending "" turns a null name into the text "null" instead of throwing, and it turns
        // numbers into strings.
        helper.setText(R.id.name, item.getName()+"");

        helper.setText(R.id.calorie, item.getCalorie() + "");
        helper.setText(R.id.probability, item.getProbability() + "");
        // Without baike_info, the description and image views are not set in this call.
        if (item.getBaike_info() != null) {
            helper.setText(R.id.description, item.getBaike_info().getDescription() + "");

            GlideImgManager.loadRoundCornerImage(mContext, item.getBaike_info().getImage_url(), helper.getView(R.id.image_url));
        }
    }

    @Override
    public int getItemCount() {
        // One row per recognition result; none before a result has arrived.
        return super.getItemCount();
    }

}
