/*
 * Shows a fixed-layout screen with a title on a transparent colour and hides the base activity's
 * title_line view, with no data loading or click handling.
 */
package com.drateza.foodpro.ui.my;

import android.view.View;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

public class AiActivity extends BaseActivity {

    @Override
    public void initEventAndData() {
        setTitleText("食物建议", "", R.color.transparent);
        title_line.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai;
    }
}
