/*
 * Runs real activities against the test server to check how replies reach the user. A code-2 reply
 * shows its message and opens LoginActivity. Another failure shows only its message. A good reply
 * ends up parsed in the view.
 */
package com.drateza.foodpro.model.exception;

import android.content.Intent;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.info.detail.InfoDetailActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.MyLikeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CommonSubscriberTest extends AppTestCase {

    @Test
    public void missingLoginShowsTheServerMsgAndGoesToLogin() {
        // No token stored: the server answers code 2.
        MyLikeActivity activity = launch(MyLikeActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        follow(activity, LoginActivity.class);
    }

    @Test
    public void otherFailureShowsTheMsgWithoutLogin() {
        // Asks for a code for this number first, so the server has a code to compare the entered 0
        // against.
        post("/api/login/msg_send", "mobile", "13900000009");
        LoginActivity activity = launch(LoginActivity.class);
        ((TextView) activity.findViewById(R.id.etPhone)).setText("13900000009");
        ((TextView) activity.findViewById(R.id.etPwd)).setText("0");
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the failure leaves the user on the login screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void presenterRequestReachesTheViewAsAParsedBean() {
        // The id extra picks the item the server answers with; its title must appear once the
        // request returns.
        Intent intent = new Intent().putExtra("id", "2");
        InfoDetailActivity activity = launch(InfoDetailActivity.class, intent);
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("五月家常菜挑战赛开始啦", title.getText().toString());
    }
}
