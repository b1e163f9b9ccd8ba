/*
 * Shows a text screen: it sets the page title with an empty second argument and a zero colour
 * argument, then fills the bound text view from the about_us string resource.
 */
package com.drateza.foodpro.ui.my;

import android.widget.TextView;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView mText;

    @Override
    public void initEventAndData() {
        setTitleText("关于我们", "", 0);

        mText.setText(mContext.getResources().getString(R.string.about_us));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

}
