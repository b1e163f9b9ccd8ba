/*
 * Binds a list of HomeFoodBean entries to rows of the given layout through BaseQuickAdapter. It
 * uses VideoBaseViewHolder as the row holder type instead of the plain BaseViewHolder. The base
 * class handles inflation and recycling.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.model.bean.HomeFoodBean;

import java.util.List;

public class CareAdapter extends BaseQuickAdapter<HomeFoodBean.DataBeanX.ListBean.DataBean,VideoBaseViewHolder>{

    public CareAdapter(@LayoutRes int layoutResId, @Nullable List<HomeFoodBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VideoBaseViewHolder helper, HomeFoodBean.DataBeanX.ListBean.DataBean item) {

    }
}
