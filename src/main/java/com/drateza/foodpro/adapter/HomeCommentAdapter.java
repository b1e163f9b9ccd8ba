/*
 * Renders each CommentBean entry as a row with the nickname, the comment content, the add time and
 * a circular avatar. BaseQuickAdapter calls convert once for every row it binds, recycled rows
 * included, so each call overwrites all four views.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

import javax.annotation.Nullable;

public class HomeCommentAdapter extends BaseQuickAdapter<CommentBean.DataBeanX.ListBean.DataBean, BaseViewHolder> {

    public HomeCommentAdapter(@LayoutRes int layoutResId, @Nullable List<CommentBean.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBeanX.ListBean.DataBean item) {
        helper.setText(R.id.username,item.getNickname()+"");
        helper.setText(R.id.content,item.getContent()+"");
        helper.setText(R.id.add_time,item.getAdd_time()+"");

        // The circular crop comes from GlideImgManager.loadCircleImage, and the target is the view
        // with id headImg_detail in this row's layout.
        GlideImgManager.loadCircleImage(mContext,item.getImg(),helper.getView(R.id.headImg_detail));
    }
}
