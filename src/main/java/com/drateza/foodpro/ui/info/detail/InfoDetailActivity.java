/*
 * Shows one info item. startAction opens the screen with the id in an extra, and initEventAndData
 * reads that id back and asks the presenter for the item. The presenter then calls getInfoDetail
 * with the reply, which fills the round header image, the title and the body from the first entry
 * of its data list.
 */
package com.drateza.foodpro.ui.info.detail;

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

public class InfoDetailActivity extends MVPActivity<InfoDetailPresenter> implements InfoDetailContract.View {
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.headImg_detail)
    ImageView mHeadImg;
    @BindView(R.id.title)
    TextView mTitle;
    private String id;

    public static void startAction(Context context, String id) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_detail;
    }

    @Override
    public void initEventAndData() {
        setTitleText("详情","",0);
        id = getIntent().getStringExtra("id");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        // The map's only key is id. The views stay as laid out until the reply arrives.
        mPresenter.getInfoDetail(map);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getInfoDetail(InfoDetailBean bean) {
        // An empty data list leaves the views untouched. Only entry 0 is read, so any further
        // entries are ignored.
        if (bean.getData().size() == 0) return;
        GlideImgManager.loadCircleImage(mContext, bean.getData().get(0).getImg(), mHeadImg);
        mTitle.setText(bean.getData().get(0).getMessage_title());
        // RichText renders message_content into mText as rich text rather than as plain
        // characters.
        RichText.from(bean.getData().get(0).getMessage_content()).into(mText);
    }
}
