/*
 * Shows one item's detail page. startAction launches the activity with an id extra,
 * initEventAndData sends that id to HomeDetailPresenter, and the presenter calls getHomeDetail
 * back with the response to fill the title, header image and rich-text body. The presenter arrives
 * through initInject, and the three views are bound from their field annotations.
 */
package com.drateza.foodpro.ui.home.detail;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;

public class HomeDetailActivity extends MVPActivity<HomeDetailPresenter> implements HomeDetailContract.View {

    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.headImg_detail)
    ImageView mHeadImg;
    @BindView(R.id.title)
    TextView mTitle;
    private String id;

    public static void startAction(Context context, String id) {
        Intent intent = new Intent(context, HomeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initEventAndData() {
        setTitleText("详情", "", 0);
        id = getIntent().getStringExtra("id");
        HashMap<String, String> map = new HashMap<>();
        // Concatenation turns a missing extra into the text "null" instead of putting a null value
        // in the map.
        map.put("id", "" + id);
        // The result arrives later, through getHomeDetail.
        mPresenter.getHomeDetail(map);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getHomeDetail(HomeCommentDetailBean homeCommentDetailBean) {
        // Only the first entry of data is shown, and h_content is rendered as rich text. h_img may
        // hold several comma-separated URLs; the first is shown.
        GlideImgManager.loadImage(mContext, homeCommentDetailBean.getData().get(0).getH_img().split(",")[0], mHeadImg);
        mTitle.setText(homeCommentDetailBean.getData().get(0).getH_title());
        RichText.from(homeCommentDetailBean.getData().get(0).getH_content()).into(mText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_detail;
    }
}
