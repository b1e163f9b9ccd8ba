/*
 * Binds each list entry to one row of the info list. The name, add time and message title go into
 * three text views, and the image URL is loaded as a circle into headImg_detail.
 */
package com.drateza.foodpro.ui.info.infochild;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class InfoChildAdapter extends BaseQuickAdapter<InfoChildListBean.DataBeanX.DataBean, BaseViewHolder> {

    public InfoChildAdapter(@LayoutRes int layoutResId, @Nullable List<InfoChildListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoChildListBean.DataBeanX.DataBean item) {
        // Appending "" turns each value into a String before setText.
        helper.setText(R.id.username,item.getName()+"");
        helper.setText(R.id.add_time,item.getAdd_time()+"");
        helper.setText(R.id.message_content,item.getMessage_title()+"");
        // mContext here is the context field held by BaseQuickAdapter, and the view is looked up
        // in the row's holder.
        GlideImgManager.loadCircleImage(mContext,item.getImg(),helper.getView(R.id.headImg_detail));
    }
}
