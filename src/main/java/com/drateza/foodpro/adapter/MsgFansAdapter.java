package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.model.bean.MessageListBean;

import java.util.List;

/**
 * Lists MessageListBean entries with a plain BaseViewHolder; no fields are bound per row.
 */
public class MsgFansAdapter extends BaseQuickAdapter<MessageListBean.DataBeanX.DataBean,BaseViewHolder>{

    public MsgFansAdapter(@LayoutRes int layoutResId, @Nullable List<MessageListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBeanX.DataBean item) {


    }
}
