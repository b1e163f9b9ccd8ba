/*
 * Runs the settings screen, which shows the app version and turns taps on seven rows into an
 * update check, an image-cache clear, screens for about, usage agreement, privacy or community
 * rules, or account cancellation. Cancellation is confirmed in a dialog, then the stored user id
 * and token go to SetPresenter.getRemoveUser. The answer comes back through the View method
 * getRemoveUser(BaseBean), which wipes local storage and returns to MainActivity. The views are
 * filled by SetActivity_ViewBinding, and mPresenter is filled through the activity component in
 * initInject.
 */
package com.drateza.foodpro.ui.my.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.AboutUsActivity;
import com.drateza.foodpro.ui.my.CommuniyActivity;
import com.drateza.foodpro.ui.my.PrivacyActivity;
import com.drateza.foodpro.ui.my.UseAgreementActivity;
import com.drateza.foodpro.utils.GlideCacheUtils;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.SystemUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.dialog.DialogSureCancel;
import com.tencent.bugly.beta.Beta;

import java.util.HashMap;

public class SetActivity extends MVPActivity<SetPresenter> implements SetContract.View {


    /**
     * SetActivity_ViewBinding fills these fields from the layout, and its unbind sets them back to
     * null.
     */
    @BindView(R.id.btnUpdate)
    LinearLayout mBtnUpdate;
    @BindView(R.id.btnClear)
    LinearLayout mBtnClear;
    @BindView(R.id.btnUs)
    LinearLayout mBtnUs;
    @BindView(R.id.btnUse)
    LinearLayout mBtnUse;
    @BindView(R.id.btnExit)
    LinearLayout mBtnExit;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.btnCommuniy)
    LinearLayout mBtnCommuniy;
    @BindView(R.id.btnPrivacy)
    LinearLayout mBtnPrivacy;

    @Override
    public void initEventAndData() {
        setTitleText("设置", "", 0);
        // The version name is appended to a fixed prefix, so a version name of 1.2.0 shows as
        // 当前版本V1.2.0.
        mVersion.setText("当前版本V" + SystemUtils.getVersionName(mContext));
    }


    /**
     * One handler serves all seven rows and picks the action by view id; the binding class
     * debounces the taps before they arrive here.
     */
    @OnClick({R.id.btnUpdate, R.id.btnClear, R.id.btnUs, R.id.btnUse, R.id.btnExit, R.id.btnCommuniy, R.id.btnPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnUpdate:
                Beta.checkUpgrade(true, false);
                break;
            case R.id.btnClear:
                GlideCacheUtils.getInstance().clearImageAllCache(mActivity);
                // The success toast appears as soon as clearImageAllCache returns; its outcome is
                // not checked.
                ToastUtil.shortShow("清理成功");
                break;
            case R.id.btnUs:
                mStartActivity(AboutUsActivity.class);
                break;
            case R.id.btnUse:
                mStartActivity(UseAgreementActivity.class);
                break;
            case R.id.btnExit:
                // The arguments are the message, then the cancel label, then the confirm label.
                DialogSureCancel dialogSureCancel = new DialogSureCancel(mActivity, "确定注销账号?", "取消", "确定");
                dialogSureCancel.show();
                // Nothing is sent unless the user confirms; cancelling leaves the account and
                // stored values untouched.
                dialogSureCancel.setOnDialogOkListener(() -> {
                    // A missing user id or token falls back to the empty default, so the request
                    // still goes out with an empty value for that key.
                    HashMap<String, String> params = new HashMap<>();
                    //用户id
                    params.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                    //token
                    params.put("token", "" + mmkv.getString("token", ""));

                    // No result is returned here; the answer arrives later through
                    // getRemoveUser(BaseBean) below.
                    mPresenter.getRemoveUser(params);
                });
                break;
            case R.id.btnCommuniy:
                String token = mmkv.getString("token", "");
                // With no stored token the login screen opens instead of the community rules.
                if (StringUtils.isEmpty(token)) {
                    mStartActivity(LoginActivity.class);
                    return;
                }
                mStartActivity(CommuniyActivity.class);
                break;
            case R.id.btnPrivacy:
                mStartActivity(PrivacyActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Runs only when the presenter delivers a result. Storage is cleared before MainActivity
     * starts, so that screen no longer finds the token or user id. finish removes this screen so
     * that Back cannot return to the settings of the removed account.
     */
    @Override
    public void getRemoveUser(BaseBean baseBean) {
        ToastUtil.shortShow("注销账号成功");
        mmkv.clear();
        mStartActivity(MainActivity.class);
        finish();
    }
}
