/*
 * Supplies grid cells for a list of recommended videos, reading count, item and id straight from
 * the list given at construction. getView reuses a recycled ImageView or inflates a new one, then
 * loads that item's cover into it with rounded corners.
 */
package com.drateza.foodpro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeRecommendBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

/**
 * Grid of a recommended user's videos, one cover per cell. Taps are handled by the grid's owner.
 */
public class HomeRecommendVideosAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<HomeRecommendBean.DataBeanX.DataBean.ListBean> mList;

    public HomeRecommendVideosAdapter(Context context, List<HomeRecommendBean.DataBeanX.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HomeRecommendBean.DataBeanX.DataBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever its place in the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell layout is a single ImageView.
        ImageView cover = (ImageView) convertView;
        // A null convertView means the grid has no cell to reuse. The new cell gets the parent's
        // layout params but is not attached, since the grid attaches it.
        if (cover == null) {
            cover = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_home_recommend_video, parent, false);
        }
        // This runs for reused cells too, so a recycled cell shows this position's cover, not its
        // earlier one.
        GlideImgManager.loadRoundCornerImage(mContext, getItem(position).getVideo_img(), cover);
        return cover;
    }
}
