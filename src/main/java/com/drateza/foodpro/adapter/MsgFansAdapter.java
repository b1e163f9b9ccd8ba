/*
 * Binds each MessageListBean entry by reading just two fields, mname and mimg. The name goes into
 * username and the avatar is loaded circular into headImg_detail; BaseQuickAdapter calls convert
 * once for each row it binds.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

/**
 * Lists MessageListBean entries with a plain BaseViewHolder: each fan's name and avatar.
 */
public class MsgFansAdapter extends BaseQuickAdapter<MessageListBean.DataBeanX.DataBean,BaseViewHolder>{

    public MsgFansAdapter(@LayoutRes int layoutResId, @Nullable List<MessageListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBeanX.DataBean item) {
        // The name is passed to setText as the getter returns it, with no "" appended.
        helper.setText(R.id.username, item.getMname());
        GlideImgManager.loadCircleImage(mContext, item.getMimg(), helper.getView(R.id.headImg_detail));
    }
}
