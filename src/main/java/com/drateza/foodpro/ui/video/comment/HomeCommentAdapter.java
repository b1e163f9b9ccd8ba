/*
 * Binds each comment item into a row showing its text, the author's nickname, the add time and a
 * circular avatar loaded through GlideImgManager.
 */
package com.drateza.foodpro.ui.video.comment;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class HomeCommentAdapter extends BaseQuickAdapter<CommentBean.DataBeanX.ListBean.DataBean,BaseViewHolder>{


    public HomeCommentAdapter(@LayoutRes int layoutResId, @Nullable List<CommentBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBeanX.ListBean.DataBean item) {
        // The "" + concatenation shows the text null for a null field instead of passing null to
        // setText. add_time is shown in its string form with no formatting here.
        helper.setText(R.id.content, "" + item.getContent());
        helper.setText(R.id.username, "" + item.getNickname());
        helper.setText(R.id.add_time, "" + item.getAdd_time());

        GlideImgManager.loadCircleImage(mContext,item.getImg(),helper.getView(R.id.headImg_detail));



    }

}
