/*
 * Binds MenuListBean entries to rows with the f_name, f_type, good and collect values and two
 * images loaded through GlideImgManager. The collect_num and send_num views are registered as
 * child-click targets, so taps on them reach an item-child-click listener set on the adapter
 * rather than the row's item click.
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

public class MyLikeAdapter extends BaseQuickAdapter<MenuListBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    public MyLikeAdapter(@LayoutRes int layoutResId, @Nullable List<MenuListBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListBean.DataBeanX.ListBean.DataBean item) {
        // Each value gets "" appended so setText receives a String whatever the getter's type.
        helper.setText(R.id.username,item.getF_name()+"");
        helper.setText(R.id.message_content,item.getF_type()+"");
        helper.setText(R.id.send_num,item.getGood_num()+"");
        helper.setText(R.id.collect_num,item.getCollect_num()+"");

        GlideImgManager.loadRoundCornerImage(mContext,item.getImg(),helper.getView(R.id.foodImg));
        GlideImgManager.loadCircleImage(mContext,item.getImg(),helper.getView(R.id.headImg_detail));

        // Both ids are registered again on every bind, so they stay clickable in each row,
        // recycled ones included.
        helper.addOnClickListener(R.id.collect_num);
        helper.addOnClickListener(R.id.send_num);


    }
}
