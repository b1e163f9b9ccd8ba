package com.drateza.foodpro.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drateza.foodpro.R;
import com.drateza.foodpro.utils.ActivityManager;
import com.tencent.mmkv.MMKV;

/**
 * Base of every activity. onCreate sets the layout, finds the optional title bar, binds the
 * views, runs onViewsBound (injection in the MVP bases) and only then initEventAndData, so
 * subclasses can use their bound views and presenter there.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    /**
     * The app's one key-value store; writes take effect at once.
     */
    protected MMKV mmkv;
    /**
     * Divider under the title bar; null when the layout has no title bar.
     */
    protected View title_line;

    // Title bar views, each null when the layout lacks it. Private, so screens that bind views of
    // the same ids into their own fields are not affected.
    private View mTitleLayout;
    private TextView mCenterTitle;
    private TextView mRightText;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        mActivity = this;
        mmkv = MMKV.defaultMMKV();
        mTitleLayout = findViewById(R.id.titleLayout);
        mCenterTitle = findViewById(R.id.centerTitle);
        mRightText = findViewById(R.id.rightText);
        title_line = findViewById(R.id.title_line);
        View btnBack = findViewById(R.id.btnBack);
        if (btnBack != null) {
            // Set before ButterKnife.bind, so a screen that binds its own btnBack click replaces it.
            btnBack.setOnClickListener(v -> finish());
        }
        mUnbinder = ButterKnife.bind(this);
        onViewsBound();
        ActivityManager.getInstance().addActivity(this);
        initEventAndData();
    }

    /**
     * Runs after the views are bound and before initEventAndData. The MVP bases inject and attach
     * their presenter here.
     */
    protected void onViewsBound() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Fills the title bar. bgColorRes 0 keeps the bar's default background; any other value is a
     * colour or drawable resource for it.
     */
    protected void setTitleText(String title, String rightText, int bgColorRes) {
        if (mCenterTitle != null) {
            mCenterTitle.setText(title);
        }
        if (mRightText != null) {
            mRightText.setText(rightText);
        }
        if (bgColorRes != 0 && mTitleLayout != null) {
            mTitleLayout.setBackgroundResource(bgColorRes);
        }
    }

    protected void mStartActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    /**
     * The bundle goes into the intent as extras.
     */
    protected void mStartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Back goes through onBackPressedSupport, so a screen can consume it first (the video player)
     * and call super to close.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public abstract int getLayoutId();

    public abstract void initEventAndData();
}
