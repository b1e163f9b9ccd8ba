/*
 * Binds each help item to a row: a question title, an answer and an arrow. The answer shows and
 * the arrow turns according to the item's checked flag. The adapter also registers the title
 * button for child clicks, which MyHelpListActivity uses to toggle the flag.
 */
package com.drateza.foodpro.ui.my.help;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;

import java.util.List;

public class MyHelpListAdapter extends BaseQuickAdapter<MyHelpListBean, BaseViewHolder> {
    public MyHelpListAdapter(@LayoutRes int layoutResId, @Nullable List<MyHelpListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHelpListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        TextView tvContent = helper.getView(R.id.tvContent);

        tvContent.setText(item.getContent());
        View ivArrow = helper.getView(R.id.ivArrow);
        // Expanded items show the answer and rotate the arrow
        if (item.isChecked()) {
            // 270 degrees marks an open row and 180 a closed one. Both branches set the rotation
            // and visibility, so a recycled view never keeps the previous item's state.
            ivArrow.setRotation(270);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
            ivArrow.setRotation(180);
        }
        // Without this registration the activity's child-click listener would never fire, and rows
        // could not be opened.
        helper.addOnClickListener(R.id.btnTitle);
    }
}
