/*
 * Runs the login screen, which offers phone number plus SMS code login and WeChat or QQ login
 * through the Umeng SDK. Button clicks check the inputs and pass parameter maps to LoginPresenter.
 * The presenter calls back getYzm after a code is sent and showContent after any kind of login
 * succeeds. showContent saves the user id and token, posts an event, opens MainActivity and closes
 * this screen. initEventAndData must create umAuthListener before the third-party buttons can
 * work, and onActivityResult hands the authorization result back to the SDK.
 */
package com.drateza.foodpro.ui.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.model.bean.LoginBean;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.utils.CountDownTimerUtils;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.ClearEditText;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends MVPActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.etPhone)
    ClearEditText mEtPhone;
    @BindView(R.id.etPwd)
    ClearEditText mEtPwd;
    @BindView(R.id.btnYzm)
    TextView mBtnYzm;
    @BindView(R.id.btnLogin)
    TextView mBtnLogin;
    /**
     * Umeng entry point, obtained in initEventAndData and used by the WeChat and QQ buttons.
     */
    private UMShareAPI mShareAPI;
    private UMAuthListener umAuthListener;
    /**
     * Countdown on the code button; it stays null until the first successful send, is created anew
     * on each send, and is cancelled in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Blank title text with a transparent color, and the divider is hidden, so no title shows
        // above the form.
        setTitleText("", "", R.color.transparent);
        title_line.setVisibility(View.GONE);

        mShareAPI = UMShareAPI.get(this);

        // One listener serves both third-party buttons; the platform argument tells which one
        // answered.
        umAuthListener = new UMAuthListener() {
            //授权开始的回调
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            //授权成功的回调
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Logger.e("data: " + data.keySet().toString());
                String openid = data.get("uid");
                Logger.e("openid: " + openid);
                String nickname = data.get("name");
                Logger.e("昵称: " + nickname);
                String headPic = data.get("iconurl");
                Logger.e("头像: " + headPic);
                String sex = data.get("gender");
                Logger.e("性别: " + sex);
                HashMap<String, String> map = new HashMap<>();
                // Exactly one id key gets the uid and the other gets an empty string. For example,
                // a WeChat uid of abc gives wx_id=abc and an empty qq_id. This screen only ever
                // requests WEIXIN or QQ.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    map.put("wx_id", data.get("uid"));
                    map.put("qq_id", "");
                } else if (platform == SHARE_MEDIA.QQ) {
                    map.put("wx_id", "");
                    map.put("qq_id", data.get("uid"));
                }
                map.put("img", data.get("iconurl"));
                map.put("nickname", data.get("name"));
                // On success this ends in the same showContent path as phone login.
                mPresenter.getOtherLogin(map);
            }

            //授权错误的回调
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The error message is appended to the toast text.
                Toast.makeText(mContext, "授权失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            //授权取消的回调
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the Umeng SDK
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btnYzm, R.id.btnLogin, R.id.btnWeChat, R.id.btnQQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnYzm:
                // The code request is only built when emptyToast returns false for the phone
                // field.
                if (StringUtils.emptyToast(mEtPhone, "请输入手机号")) return;
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", StringUtils.viewToString(mEtPhone));
                mPresenter.getYzm(params);
                break;
            case R.id.btnLogin:
                if (StringUtils.emptyToast(mEtPhone, "请输入手机号")) return;
                // mEtPwd holds the SMS verification code, not a password; its text is sent under
                // the key code together with the phone number.
                if (StringUtils.emptyToast(mEtPwd, "请输入验证码")) return;

                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", StringUtils.viewToString(mEtPhone));
                map.put("code", StringUtils.viewToString(mEtPwd));
                mPresenter.getLogin(map);
                break;
            case R.id.btnWeChat:
                //获取微信平台的信息
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.btnQQ:
                //获取QQ平台的信息
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    @Override
    public void showContent(LoginBean data) {
        // The user id and token from the response are kept under SP_USER_ID and token. Event code
        // 3 is posted before MainActivity opens and this screen finishes.
        mmkv.putString("SP_USER_ID", data.getData().getList().getUser_id());
        mmkv.putString("token", data.getData().getToken());
        EventBus.getDefault().post(new EventBean(3));
        mStartActivity(MainActivity.class);
        ToastUtil.shortShow("登录成功!");
        finish();
    }

    @Override
    public void getYzm(BaseBean data) {
        // The response body is not read; reaching this callback is the success signal that starts
        // the countdown.
        ToastUtil.shortShow("发送成功");
        mCountDownTimerUtils = new CountDownTimerUtils(mBtnYzm);
        mCountDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the countdown from driving mBtnYzm after the screen is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDestroy();
    }
}
