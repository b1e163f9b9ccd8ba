/*
 * Shows each MenuListBean entry as a single image. For every bound row, convert loads the entry's
 * img URL into foodImg with rounded corners through GlideImgManager.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class MenuHotAdapter extends BaseQuickAdapter<MenuListBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    /**
     * The layout id and initial list pass unchanged to BaseQuickAdapter. It calls convert for
     * every row it binds, recycled ones included, so each bind replaces the previous image
     * request.
     */
    public MenuHotAdapter(@LayoutRes int layoutResId, @Nullable List<MenuListBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListBean.DataBeanX.ListBean.DataBean item) {
        // The layout must have an ImageView with id foodImg; the load fails on any other
        // view type.
        GlideImgManager.loadRoundCornerImage(mContext,item.getImg(),helper.getView(R.id.foodImg));
    }
}
