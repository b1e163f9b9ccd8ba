/*
 * Shows one recipe, chosen by the id extra: its picture, name, type, time and calories, an
 * ingredient list, the steps and the tags. The title bar's right text opens the comments screen
 * for the same id. initEventAndData sets up the title bar and step list and then asks the
 * presenter for the recipe. The answer comes back in getMenuFoodStep, which fills every view from
 * that single reply.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.FoodStepAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.MenuFoodStepBean;
import com.drateza.foodpro.present.MenuFoodStepPresenter;
import com.drateza.foodpro.present.contract.MenuFoodStepContract;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.view.flowlayout.FlowLayout;
import com.drateza.foodpro.view.flowlayout.TagAdapter;
import com.drateza.foodpro.view.flowlayout.TagFlowLayout;

import java.util.HashMap;

public class MenuFoodStepActivity extends MVPActivity<MenuFoodStepPresenter> implements MenuFoodStepContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img)
    ImageView mImg;

    private FoodStepAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.food_type)
    TextView mFoodType;
    @BindView(R.id.food_time)
    TextView mFoodTime;
    @BindView(R.id.food_laluli)
    TextView mFoodLaluli;
    @BindView(R.id.foodName)
    TextView mFoodName;
    int page = 1;
    @BindView(R.id.material)
    LinearLayout mMaterial;

    /**
     * The id extra is not copied into a field; it is read from the intent again each time it is
     * needed.
     */
    public static void startAction(Context context,String id) {
        Intent intent = new Intent(context, MenuFoodStepActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_food_step;
    }

    @Override
    public void initEventAndData() {
        // The title is empty on a transparent background, and its divider line is hidden. The right
        // text opens the recipe's comments.
        setTitleText("","评论",R.color.transparent);
        title_line.setVisibility(View.GONE);
        // The recipe id is passed on unchanged, and the comments screen uses it as its bc_id.
        findViewById(R.id.rightText).setOnClickListener(v ->
                MenuDetailActivity.startAction(mContext, getIntent().getStringExtra("id")));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.requestFocus();
        getPresenterData();
    }
    public void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries only the recipe id from the intent.
        map.put("id",getIntent().getStringExtra("id"));
        mPresenter.getMenuFoodStep(map);
    }
    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }
    @Override
    public void getMenuFoodStep(MenuFoodStepBean bean) {
        // Picture, name, type, time and calories are all read from the first base entry, so the
        // reply must hold at least one base entry.
        GlideImgManager.loadImage(mContext,bean.getData().getBase().get(0).getF_img(),mImg);
        mFoodName.setText(bean.getData().getBase().get(0).getF_name());
        mFoodType.setText(bean.getData().getBase().get(0).getF_type());
        // Example: a long_time of 30 shows as "<30" followed by the minutes unit. Calories get
        // their unit appended in the same way on the next line.
        mFoodTime.setText("<"+bean.getData().getBase().get(0).getLong_time()+"分钟");
        mFoodLaluli.setText(bean.getData().getBase().get(0).getCalorie()+"卡路里");
        // One row is appended to mMaterial for each batch entry. With three entries the order is
        // row, header, row, row; with one entry no header appears. Rows are added after whatever
        // mMaterial already holds.
        for (int i =0 ;i< bean.getData().getBatch().size();i++){
            // Header for the secondary ingredients, placed before the second entry
            if (i==1){
                TextView accessoryTitle = new TextView(MenuFoodStepActivity.this);
                accessoryTitle.setText("辅料");
                accessoryTitle.setTextSize(16);
                mMaterial.addView(accessoryTitle);
            }
            // Inflating with a null parent drops the root layout attributes in item_food_material,
            // so addView gives the row mMaterial's default layout params.
            View materialRow = LayoutInflater.from(mContext).inflate(R.layout.item_food_material, null);
            TextView foodMaterial = materialRow.findViewById(R.id.food_material);
            foodMaterial.setText(bean.getData().getBatch().get(i).getFb_name());
            TextView foodMaterialNum = materialRow.findViewById(R.id.food_material_num);
            foodMaterialNum.setText(bean.getData().getBatch().get(i).getWeight());
            mMaterial.addView(materialRow);

        }
        // A new adapter and layout manager are created on every reply, built on the reply's step
        // list.
        mAdapter = new FoodStepAdapter(R.layout.item_food_step, bean.getData().getStep());
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Each tag gets a label inflated from tv with the flow layout as parent, so its layout
        // params apply, but with attach set to false. The tag name is also logged.
        mIdFlowlayout.setAdapter(new TagAdapter<MenuFoodStepBean.DataBean.TagBean>(bean.getData().getTag()) {
            @Override
            public View getView(FlowLayout parent, int position, MenuFoodStepBean.DataBean.TagBean tag) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.tv, parent, false);
                tv.setText(tag.getFt_name());
                Logger.error("s",tag.getFt_name());
                return tv;
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
