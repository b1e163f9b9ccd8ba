/*
 * Shows each MyCollectBean entry as one picture. convert loads the entry's video_img into the img
 * view through GlideImgManager and sets no text, so a row consists of its image alone.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    public MyCollectAdapter(@LayoutRes int layoutResId, @Nullable List<MyCollectBean.DataBeanX.ListBean.DataBean> data) {
        // Layout id and list go straight to BaseQuickAdapter. The layout needs a view with id img
        // for convert to load into.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBeanX.ListBean.DataBean item) {
        GlideImgManager.loadImage(mContext,item.getVideo_img(),helper.getView(R.id.img));
    }
}
