/*
 * Fills one row per MenuFoodStepBean step. The step's name and description go into two text views,
 * and its image is loaded into img through GlideImgManager. BaseQuickAdapter inflates and recycles
 * the rows and calls convert for each one it binds.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MenuFoodStepBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class FoodStepAdapter extends BaseQuickAdapter<MenuFoodStepBean.DataBean.StepBean,BaseViewHolder>{

    public FoodStepAdapter(@LayoutRes int layoutResId, @Nullable List<MenuFoodStepBean.DataBean.StepBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuFoodStepBean.DataBean.StepBean item) {
        // Appending "" turns each getter result into the String that setText takes, whatever the
        // field's declared type.
        helper.setText(R.id.fs_name,item.getFs_name()+"");
        helper.setText(R.id.describe,item.getFs_desc()+"");

        GlideImgManager.loadImage(mContext,item.getFs_img(),helper.getView(R.id.img));
    }
}
