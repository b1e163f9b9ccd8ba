/*
 * Shows the user notes page: it sets the title, then loads the use_agreement string resource into
 * the text view of the shared about-us layout.
 */
package com.drateza.foodpro.ui.my;

import android.widget.TextView;

import butterknife.BindView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

public class UseAgreementActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView mText;

    @Override
    public void initEventAndData() {
        setTitleText("用户说明", "", 0);
        mText.setText(mContext.getResources().getString(R.string.use_agreement));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

}
