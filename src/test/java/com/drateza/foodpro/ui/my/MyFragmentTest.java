/*
 * Robolectric tests for the 我的 tab of MainActivity. They cover the profile header reloading after
 * edits made on the server, which screen each entry opens when logged in and when logged out, and
 * logout through a confirm dialog. openMeTab switches to the tab and returns the fragment's view.
 * open taps an entry, idles the main looper and takes the next started activity from the shadow,
 * or returns null when none was started. getNextStartedActivity removes what it returns, so each
 * open call sees only the screen that its own tap started.
 */
package com.drateza.foodpro.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.collect.CollectActivity;
import com.drateza.foodpro.ui.my.comment.CommentActivity;
import com.drateza.foodpro.ui.my.help.MyHelpListActivity;
import com.drateza.foodpro.ui.my.history.MyHistoryListActivity;
import com.drateza.foodpro.ui.my.set.SetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTestCase {

    /** MainActivity with its 我的 tab shown; returns the tab's view. */
    private static View openMeTab(MainActivity main) {
        main.findViewById(R.id.main_tab_my).performClick();
        // main_tab_3 is the tag of the fragment that backs the 我的 tab.
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView();
    }

    /** Taps the entry and returns the class name of the screen it started, or null. */
    private static String open(MainActivity main, View tab, int id) {
        tab.findViewById(id).performClick();
        // ButterKnife takes one click per main-loop turn.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // A null result means the tap started no activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerRefreshesEntriesOpenAndLogoutClears() {
        String userId = login("13900000701");
        MainActivity main = launch(MainActivity.class);
        View tab = openMeTab(main);
        waitFor(() -> "用户0701".equals(text(tab, R.id.name)));
        // The new user follows nothing yet, so care_num starts at 0.
        assertEquals("0", text(tab, R.id.care_num));

        // Changes made elsewhere show after a pull to refresh.
        String token = MMKV.defaultMMKV().getString("token", "");
        post("/api/user/userinfo_edit", "user_id", userId, "token", token, "sign", "爱做饭");
        post("/api/user/set_care", "user_id", userId, "token", token, "bc_id", "1");
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // The signature and the follow count change only after the refresh: 爱做饭, and 1 for the
        // single set_care.
        waitFor(() -> "爱做饭".equals(text(tab, R.id.sign)));
        assertEquals("1", text(tab, R.id.care_num));

        // Logged in, the login entry does nothing and every other entry opens its screen.
        assertNull(open(main, tab, R.id.btnLogin));
        // ids and screens are parallel arrays, so entry i must open screens[i]. btnComment and
        // btnComment2 both lead to CommentActivity.
        int[] ids = {R.id.btnAi, R.id.btnCollect, R.id.btnComment, R.id.btnComment2, R.id.btnHelp,
                R.id.btnHistory, R.id.btnLike, R.id.btnShare, R.id.btnPersonInfo, R.id.btnSet};
        Class<?>[] screens = {AiActivity.class, CollectActivity.class, CommentActivity.class, CommentActivity.class,
                MyHelpListActivity.class, MyHistoryListActivity.class, MyLikeActivity.class, MyShareActivity.class,
                PersonInfoActivity.class, SetActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), open(main, tab, ids[i]));
        }

        // When logged in, btnPact starts no screen and shows a confirm dialog instead. Its btnSure
        // logs out: the header returns to 请先登录/注册, care_num returns to 0, the stored token becomes
        // empty and LoginActivity starts.
        assertNull(open(main, tab, R.id.btnPact));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnSure).performClick();
        assertEquals("请先登录/注册", text(tab, R.id.name));
        assertEquals("0", text(tab, R.id.care_num));
        assertEquals("", MMKV.defaultMMKV().getString("token", ""));
        follow(main, LoginActivity.class);

        // The token was saved before logout cleared it, so the user can still be removed here.
        post("/api/user/user_remove", "user_id", userId, "token", token);
    }

    @Test
    public void loggedOutEntriesGoThroughTheLoginGate() {
        MainActivity main = launch(MainActivity.class);
        View tab = openMeTab(main);
        // btnAi is tapped directly, not through open, because the AiActivity it starts is needed
        // to read its title.
        tab.findViewById(R.id.btnAi).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("食物建议", text(follow(main, AiActivity.class).getWindow().getDecorView(), R.id.centerTitle));
        // When logged out, history and settings open their own screens without a login.
        assertEquals(MyHistoryListActivity.class.getName(), open(main, tab, R.id.btnHistory));
        assertEquals(SetActivity.class.getName(), open(main, tab, R.id.btnSet));
        // Every remaining entry, btnPact included, leads to LoginActivity.
        for (int id : new int[]{R.id.btnLogin, R.id.btnCollect, R.id.btnComment, R.id.btnComment2, R.id.btnHelp,
                R.id.btnLike, R.id.btnShare, R.id.btnPersonInfo, R.id.btnPact}) {
            assertEquals(LoginActivity.class.getName(), open(main, tab, id));
        }
    }
}
