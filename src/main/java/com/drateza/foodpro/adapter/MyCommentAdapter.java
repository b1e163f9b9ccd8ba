/*
 * Shows comment rows with the comment content, its add time and a rounded picture of the commented
 * item. c_type picks the picture source: 0 uses f_img, 1 uses video_img, and any other value uses
 * the first image in h_img.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{

    public MyCommentAdapter(@LayoutRes int layoutResId, @Nullable List<MyCommentBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCommentBean.DataBeanX.ListBean.DataBean item) {

        holder.setText(R.id.content,item.getContent()+"");
        holder.setText(R.id.add_time,item.getAdd_time()+"");

        // For example, a c_type of 2 fails both checks and falls through to the h_img branch.
        if (item.getC_type()==0){
            GlideImgManager.loadRoundCornerImage(mContext,item.getF_img(),holder.getView(R.id.img));
        }else if(item.getC_type()==1){
            GlideImgManager.loadRoundCornerImage(mContext,item.getVideo_img(),holder.getView(R.id.img));
        }else{
            // h_img may hold several images separated by commas; the first one is shown
            List<String> images=new ArrayList<>();
            // A null or empty h_img leaves images empty, so no image load is started for this row.
            if(!TextUtils.isEmpty(item.getH_img())){
                // For "x.jpg,y.jpg" the list becomes [x.jpg, y.jpg] and x.jpg is loaded. A value
                // without a comma is added whole as the only entry.
                if(item.getH_img().contains(",")){
                    images.addAll(Arrays.asList(item.getH_img().split(",")));
                }
                else{
                    images.add(item.getH_img());
                }
            }

            if(!images.isEmpty()){
                GlideImgManager.loadRoundCornerImage(mContext,images.get(0),holder.getView(R.id.img));
            }

        }

    }


}
