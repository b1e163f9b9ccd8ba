/*
 * Shows the privacy policy: initEventAndData sets the title and fills the text view with the
 * privacy string resource, using the shared about-us layout.
 */
package com.drateza.foodpro.ui.my;

import android.widget.TextView;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView mText;

    @Override
    public void initEventAndData() {
        setTitleText("隐私政策", "", 0);
        mText.setText(mContext.getResources().getString(R.string.privacy));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

}
