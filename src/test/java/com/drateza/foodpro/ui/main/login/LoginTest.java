/*
 * Checks LoginActivity: SMS login opened from the 我的 tab, the refusal of an empty phone or code,
 * and third-party login through the WeChat and QQ buttons. tap runs the main looper after each
 * click so two taps on one screen both register. The SMS code is read from the test server. A
 * login's success is seen through SP_USER_ID and token in MMKV, through the profile MainActivity
 * reloads, and through the nickname the server returns.
 */
package com.drateza.foodpro.ui.main.login;

import android.app.Activity;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /** A tap, then the main loop runs (ButterKnife takes one click per loop turn). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void smsLoginFromTheMeTabShowsTheProfile() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.main_tab_my).performClick();
        tap(main, R.id.btnLogin);
        LoginActivity login = follow(main, LoginActivity.class);

        ((TextView) login.findViewById(R.id.etPhone)).setText("13800000001");
        // A sent code starts a 60-second countdown that disables the button.
        tap(login, R.id.btnYzm);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s后重新获取", text(login, R.id.btnYzm));
        assertFalse(login.findViewById(R.id.btnYzm).isEnabled());

        ((TextView) login.findViewById(R.id.etPwd)).setText(server.smsCode("13800000001"));
        tap(login, R.id.btnLogin);
        waitFor(() -> "登录成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The login stores the user's id under SP_USER_ID.
        assertEquals("1", MMKV.defaultMMKV().getString("SP_USER_ID", ""));
        // A finished login starts MainActivity.
        follow(login, MainActivity.class);

        // The 我的 tab behind reloads on the login event: 美食小当家 follows one user.
        waitFor(() -> "美食小当家".equals(text(main, R.id.name)));
        assertEquals("1", text(main, R.id.care_num));
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        LoginActivity login = launch(LoginActivity.class);
        // With no phone number, both buttons refuse with the same toast.
        tap(login, R.id.btnYzm);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.btnLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.etPhone)).setText("13800000001");
        tap(login, R.id.btnLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Nothing was sent: no answer comes back with a toast of its own.
        settle();
        // Three toasts, one per tap; a fourth would mean a request went out and its reply was
        // shown.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatAndQqLoginThroughUmeng() {
        LoginActivity weChat = launch(LoginActivity.class);
        tap(weChat, R.id.btnWeChat);
        // A stored token is the sign that the WeChat login reply has been handled.
        waitFor(() -> !MMKV.defaultMMKV().getString("token", "").isEmpty());
        follow(weChat, MainActivity.class);
        String weChatUser = MMKV.defaultMMKV().getString("SP_USER_ID", "");
        assertEquals("微信用户", nickname());

        LoginActivity qq = launch(LoginActivity.class);
        tap(qq, R.id.btnQQ);
        // The QQ login gives another user, so a changed SP_USER_ID shows it has finished.
        waitFor(() -> !weChatUser.equals(MMKV.defaultMMKV().getString("SP_USER_ID", "")));
        follow(qq, MainActivity.class);
        assertEquals("QQ用户", nickname());
    }

    /** The nickname the server holds for the stored login. */
    private static String nickname() {
        MMKV mmkv = MMKV.defaultMMKV();
        JsonObject reply = post("/api/user/get_userinfo", "user_id", mmkv.getString("SP_USER_ID", ""),
                "token", mmkv.getString("token", ""));
        return reply.getAsJsonObject("data").get("nickname").getAsString();
    }
}
