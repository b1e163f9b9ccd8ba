/*
 * Connects a list of HomeFoodBean entries to a row layout through BaseQuickAdapter with the plain
 * BaseViewHolder. The layout id and starting list are passed straight to the base class, which
 * inflates, recycles and binds the rows.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.model.bean.HomeFoodBean;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeFoodBean.DataBeanX.ListBean.DataBean, BaseViewHolder> {

    public HomeSearchAdapter(@LayoutRes int layoutResId, @Nullable List<HomeFoodBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFoodBean.DataBeanX.ListBean.DataBean item) {

    }
}
