/*
 * Renders a message thread from MessageListBean entries, where each row layout carries both a left
 * and a right block. convert compares the stored SP_USER_ID with the entry's master_id and shows
 * exactly one block. It then fills that block's content text, add time and rounded mimg avatar.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.SpUtils;

import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageListBean.DataBeanX.DataBean,BaseViewHolder>{

    public MessageDetailAdapter(@LayoutRes int layoutResId, @Nullable List<MessageListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBeanX.DataBean item) {

        // Messages of the logged-in user go to the right-hand layout, others to the left
        if(SpUtils.getString("SP_USER_ID","").equals(item.getMaster_id()+"")){
            // setGone(id, false) makes a view GONE and true makes it visible. Both blocks are set
            // on every bind, so a recycled row never shows the side left over from its previous
            // message.
            helper.setGone(R.id.layoutLeft,false);
            helper.setGone(R.id.layoutRight,true);
            // The right block uses the ids ending in 2. For example, master_id 15 with a stored
            // SP_USER_ID of "15" lands here, because the id is made a String before the compare. A
            // missing SP_USER_ID yields "", which matches no id, so every message goes left.
            helper.setText(R.id.message_content2,item.getMessage_content()+"");
            helper.setText(R.id.add_time2,item.getAdd_time()+"");

            GlideImgManager.loadRoundCornerImage(mContext,item.getMimg(),helper.getView(R.id.headImg2));

        }else{
            helper.setGone(R.id.layoutLeft,true);
            helper.setGone(R.id.layoutRight,false);
            helper.setText(R.id.message_content,item.getMessage_content()+"");
            helper.setText(R.id.add_time,item.getAdd_time()+"");

            GlideImgManager.loadRoundCornerImage(mContext,item.getMimg(),helper.getView(R.id.headImg_detail));
        }

    }
}
