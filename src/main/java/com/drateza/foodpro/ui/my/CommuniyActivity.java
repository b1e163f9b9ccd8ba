/*
 * Shows the communiy string resource in a text view under its own title, using the same steps and
 * layout as the about-us screen.
 */
package com.drateza.foodpro.ui.my;

import android.widget.TextView;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

public class CommuniyActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView mText;

    @Override
    public void initEventAndData() {
        setTitleText("社区自律公约", "", 0);

        mText.setText(mContext.getResources().getString(R.string.communiy));
    }

    @Override
    public int getLayoutId() {
        // Shares the activity_aboutus layout, so both screens need that layout to keep an
        // R.id.text view.
        return R.layout.activity_aboutus;
    }

}
