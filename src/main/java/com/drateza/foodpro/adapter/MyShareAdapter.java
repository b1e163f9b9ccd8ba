/*
 * Binds HomeFoodBean entries to rows with the f_name, the add time, send and collect counts and a
 * rounded f_img picture. The two count views are made child-click targets, so an item-child-click
 * listener on the adapter is told which count was tapped.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class MyShareAdapter extends BaseQuickAdapter<HomeFoodBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    public MyShareAdapter(@LayoutRes int layoutResId, @Nullable List<HomeFoodBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFoodBean.DataBeanX.ListBean.DataBean item) {
        helper.setText(R.id.title,item.getF_name()+"");
        // The message_content view here carries the entry's add time.
        helper.setText(R.id.message_content,item.getAdd_time()+"");
        helper.setText(R.id.send_num,item.getSend_num()+"");
        helper.setText(R.id.collect_num,item.getCollect_num()+"");

        GlideImgManager.loadRoundCornerImage(mContext,item.getF_img(),helper.getView(R.id.foodImg));

        // Registered on every bind, so each row's count views stay clickable after recycling.
        helper.addOnClickListener(R.id.collect_num);
        helper.addOnClickListener(R.id.send_num);


    }
}
