/*
 * Shows recommended users in a RecyclerView. Each row holds an avatar, a name, a btnCare button
 * and a GridView of that user's videos. Every bind gives the grid a new HomeRecommendVideosAdapter
 * for the row's video list. Tapping a grid cell copies that video into a VideoListBean entry and
 * opens VideoDetail3Activity with it. btnCare taps are forwarded as the row's user id to the
 * onCareListener, if one is set. setDatas swaps the whole list and redraws every row.
 */
package com.drateza.foodpro.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeRecommendBean;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.List;

public class HomeRvRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<HomeRecommendBean.DataBeanX.DataBean> datas;
    private LayoutInflater inflater;

    /**
     * Callback for btnCare taps; care receives the row's user id converted to a String.
     */
    public interface onCareListener{
        void care(String user_id);
    }

    /**
     * Public, and also assignable through setOnCareListener. It may stay null, in which case
     * btnCare taps do nothing.
     */
    public onCareListener onCareListener;

    public HomeRvRecommendAdapter(Context context, List<HomeRecommendBean.DataBeanX.DataBean> datas){
        mContext=context;
        this.datas=datas;
        // The inflater is created once from the given context and reused for every row.
        inflater=LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=inflater.inflate(R.layout.item_home_recommend_user_three_img,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        GlideImgManager.loadCircleImage(mContext,datas.get(position).getImg(),viewHolder.headImg);
        viewHolder.username.setText(datas.get(position).getNickname());

        // A fresh grid adapter on every bind makes the GridView show the list of the row now
        // bound, not the one it held before recycling.
        HomeRecommendVideosAdapter adapter = new HomeRecommendVideosAdapter(mContext,datas.get(position).getList());

        viewHolder.grVideo.setAdapter(adapter);

        viewHolder.grVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int video_position, long id) {

                VideoListBean.DataBeanX.ListBean.DataBean dataBean=new VideoListBean.DataBeanX.ListBean.DataBean();

                // position picks the user row and video_position indexes that user's video list.
                // For example, position 2 with video_position 0 is the first video of the third
                // user.
                HomeRecommendBean.DataBeanX.DataBean.ListBean bean=datas.get(position).getList().get(video_position);

                dataBean.setCollect_num(bean.getCollect_num());
                dataBean.setComment_num(bean.getComment_num());
                // The two beans name fields differently: the source's video_img becomes img, and
                // its img becomes u_img.
                dataBean.setImg(bean.getVideo_img());
                dataBean.setU_img(bean.getImg());
                dataBean.setNickname(bean.getNickname());
                dataBean.setSend_num(bean.getSend_num());
                dataBean.setStatus(bean.getStatus());
                dataBean.setTitle(bean.getTitle());
                dataBean.setVideo_id(bean.getVideo_id());
                dataBean.setVideo_url(bean.getVideo_url());
                // The author is the recommended user of this row.
                dataBean.setUser_id(datas.get(position).getUser_id());

                VideoDetail3Activity.startAction(mContext,dataBean);
            }
        });

        viewHolder.btnCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCareListener!=null){
                    // Appending "" converts the user id to the String that the callback takes.
                    onCareListener.care(datas.get(position).getUser_id()+"");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.headImg_detail)
        ImageView headImg;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.btnCare)
        TextView btnCare;
        @BindView(R.id.gr_video)
        GridView grVideo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Keeps the given list reference as is, then rebinds every visible row, since any row may have
     * changed.
     */
    public void setDatas(List<HomeRecommendBean.DataBeanX.DataBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public void setOnCareListener(onCareListener onCareListener){
        this.onCareListener=onCareListener;
    }
}
