/*
 * Binds MyCollectBean entries to rows showing h_title text and one picture in foodImg.
 * BaseQuickAdapter inflates the rows and calls convert for each one.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class MyCollectHomeAdapter extends BaseQuickAdapter<MyCollectBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    public MyCollectHomeAdapter(@LayoutRes int layoutResId, @Nullable List<MyCollectBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Fills the text views, then loads one image. For an h_img of "a.jpg,b.jpg", split gives two
     * parts and a.jpg is loaded; a value without a comma is loaded whole.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBeanX.ListBean.DataBean item) {
        helper.setText(R.id.title,item.getH_title()+"");
        helper.setText(R.id.message_content,item.getH_title()+"");

        // h_img holds a comma-separated list; the first image is shown.
        GlideImgManager.loadImage(mContext,item.getH_img().split(",")[0],helper.getView(R.id.foodImg));
    }
}
