/*
 * Binds menu feed entries to row layouts chosen by each entry's item type, with one layout
 * registered per type in the constructor. For every row, convert first splits the entry's
 * comma-separated image field into a list. It then fills that row's layout with title and text
 * fields, up to three rounded images, collect and send counters with child-click hooks, or an
 * embedded video player. The hosting fragment handles those child clicks and calls
 * VideoViewManager's release when it is destroyed.
 */
package com.drateza.foodpro.ui.menu;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuAdapter extends BaseMultiItemQuickAdapter<MenuListBean.DataBeanX.ListBean.DataBean, BaseViewHolder> {

    /**
     * Data may be null; the fragment passes null and fills rows later through setNewData and
     * addData.
     */
    public MenuAdapter(@Nullable List<MenuListBean.DataBeanX.ListBean.DataBean> data) {
        super(data);
        addItemType(0, R.layout.item_home_three_img);
        addItemType(1, R.layout.item_home_one_img);
        addItemType(2, R.layout.item_home_img_text);
        // Types 3 and -1 share the same ad layout and are bound identically in convert.
        addItemType(3, R.layout.item_home_ad);
        addItemType(4, R.layout.item_menu_img_text);
        addItemType(-1, R.layout.item_home_ad);
        addItemType(-2, R.layout.item_home_ad_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListBean.DataBeanX.ListBean.DataBean item) {
        // Image list from f_img: null or empty gives no images, "a.jpg,b.jpg" gives two entries,
        // and a value without commas gives one.
        List<String> img = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getF_img())) {
            if (item.getF_img().contains(",")) {
                img.addAll(Arrays.asList(item.getF_img().split(",")));
            } else {
                img.add(item.getF_img());
            }
        }
        // The view type is the layout key registered in the constructor; a type with no case here
        // gets no binding at all.
        switch (helper.getItemViewType()) {
            case 0://多张
                helper.setText(R.id.title, "" + item.getF_name());
                helper.setText(R.id.time, "" + item.getAdd_time());
                helper.setText(R.id.desc, "" + item.getRemark());
                // Each slot is loaded only if that many images exist; with two images, img3 is not
                // touched on this bind.
                if (img.size() >= 1) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(0), helper.getView(R.id.img1));
                }
                if (img.size() >= 2) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(1), helper.getView(R.id.img2));
                }
                if (img.size() >= 3) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(2), helper.getView(R.id.img3));
                }
                break;
            case 1://一张
                helper.setText(R.id.title, "" + item.getF_name());

                helper.setText(R.id.time, "" + item.getAdd_time());
                helper.setText(R.id.desc, "" + item.getRemark());
                if (img.size() >= 1) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(0), helper.getView(R.id.img1));
                }
                break;
            case 2:
                helper.setText(R.id.title, "" + item.getF_name());
                helper.setText(R.id.desc, "" + item.getRemark());
                if (img.size() >= 1) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(0), helper.getView(R.id.img1));
                }
                // Counters come straight from the bean; the fragment's click handler changes only
                // the shown text, not these values.
                helper.setText(R.id.send_num, "" + item.getSend_num());
                helper.setText(R.id.collect_num, "" + item.getCollect_num());
                // These child clicks reach the fragment's OnItemChildClickListener, which tells
                // the two views apart by id.
                helper.addOnClickListener(R.id.collect_num);
                helper.addOnClickListener(R.id.send_num);
                break;
            case 3://广告
                helper.setText(R.id.title, "" + item.getF_name());

                helper.setText(R.id.time, "" + item.getAdd_time());
                helper.setText(R.id.desc, "" + item.getRemark());
                if (img.size() >= 1) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(0), helper.getView(R.id.img1));
                }

                break;
            case 4://菜谱
                helper.setText(R.id.title, "" + item.getF_name());
                // Recipe rows show f_desc, while the other types show remark.
                helper.setText(R.id.desc, "" + item.getF_desc());
                if (img.size() >= 1) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(0), helper.getView(R.id.img1));
                }
                break;
            case -1:
                helper.setText(R.id.title, "" + item.getF_name());

                helper.setText(R.id.time, "" + item.getAdd_time());
                helper.setText(R.id.desc, "" + item.getRemark());
                if (img.size() >= 1) {
                    GlideImgManager.loadRoundCornerImage(mContext, img.get(0), helper.getView(R.id.img1));
                }
                break;
            case -2:
                helper.setText(R.id.title, "" + item.getF_name());

                helper.setText(R.id.time, "" + item.getAdd_time());
                helper.setText(R.id.desc, "" + item.getRemark());
                IjkVideoView videoView = helper.getView(R.id.player);
                // A new controller is made and attached on every bind of this row.
                StandardVideoController controller = new StandardVideoController(videoView.getContext());
                // Adding the player to the player manager lets VideoViewManager release it later,
                // which the fragment does in onDestroy.
                videoView.setPlayerConfig(new PlayerConfig.Builder()
                        .addToPlayerManager()
                        .build());
                videoView.setVideoController(controller); //设置控制器
                if (img.size() >= 1) {
                    // The first image, if any, becomes the video's thumbnail through the
                    // controller's thumb view.
                    GlideImgManager.loadImage(mContext, img.get(0), controller.getThumb());
                }
                videoView.setUrl(item.getF_video()); //设置视频地址

                break;
        }
    }
}
