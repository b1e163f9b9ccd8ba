/*
 * Binds each history entry to a row of the given layout. It hides the play icon, loads the cover
 * with rounded corners and the avatar as a circle, and fills in the collect count and nickname.
 */
package com.drateza.foodpro.ui.my.history;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drateza.foodpro.R;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class MyHistoryListAdapter extends BaseQuickAdapter<MyHistoryListBean.DataBean.ListBean,
		BaseViewHolder> {

	public MyHistoryListAdapter(@LayoutRes int layoutResId, @Nullable List<MyHistoryListBean
		.DataBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MyHistoryListBean.DataBean.ListBean item) {
		helper.setVisible(R.id.iv_play,false);
		GlideImgManager.loadRoundCornerImage(mContext,item.getH_img()
				,helper.getView(R.id.videoImg));
		helper.setText(R.id.collect_num,item.getCollect_num()+"");
		helper.setText(R.id.tvNickName,item.getNickname()+"");
		GlideImgManager.loadCircleImage(mContext,item.getImg()
				,helper.getView(R.id.ivHeadImg));
		// Registers collect_num as a child click target, so its taps go to the adapter's
		// item-child click listener instead of the row's item click listener.
		helper.addOnClickListener(R.id.collect_num);
	}
}
