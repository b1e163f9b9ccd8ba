package com.drateza.foodpro.ui.center;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

public class CenterActivity extends BaseActivity {


    @BindView(R.id.btnBack)
    ImageView mBtnBack;
    @BindView(R.id.btnMorning)
    TextView mBtnMorning;
    @BindView(R.id.btnAfternoon)
    TextView mBtnAfternoon;
    @BindView(R.id.btnEvening)
    TextView mBtnEvening;


    @Override
    public void initEventAndData() {
        //旋转一个角度
        Animation rotate = new RotateAnimation(0,90,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(500);//动画持续时间
        mBtnBack.startAnimation(rotate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_center;
    }


    @OnClick({R.id.btnMorning, R.id.btnAfternoon, R.id.btnEvening, R.id.btnBack})
    public void onViewClicked(View view) {
        // Morning, afternoon and evening map to types 1, 2 and 3, which CenterDetailActivity
        // passes on as "position".
        switch (view.getId()) {
            case R.id.btnMorning:
                CenterDetailActivity.startAction(mActivity, 1);
                break;
            case R.id.btnAfternoon:
                CenterDetailActivity.startAction(mActivity, 2);
                break;
            case R.id.btnEvening:
                CenterDetailActivity.startAction(mActivity, 3);
                break;
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
