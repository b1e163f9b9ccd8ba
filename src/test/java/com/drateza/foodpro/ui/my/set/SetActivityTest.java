/*
 * Tests the settings screen. The first test checks the version text and that the update check
 * starts nothing. It then checks that clearing the cache empties Glide's photo cache after a real
 * image load has filled it. It also checks that the about, agreement and privacy entries show
 * their string resources, and that the community rules open the login screen until a user logs in.
 * The second test checks that closing the account needs the confirm dialog. Cancel keeps the
 * account on the server, while confirm removes it, clears the stored user id and returns to
 * MainActivity, whose 我的 header then shows the logged-out state.
 */
package com.drateza.foodpro.ui.my.set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.AboutUsActivity;
import com.drateza.foodpro.ui.my.CommuniyActivity;
import com.drateza.foodpro.ui.my.PrivacyActivity;
import com.drateza.foodpro.ui.my.UseAgreementActivity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SetActivityTest extends AppTestCase {

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // ButterKnife takes one click per main-loop turn.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts the cache files other than the disk cache's journal, so an empty cache counts as 0; a
     * missing folder makes listFiles return null, which is also counted as 0.
     */
    private static int cachedFiles(File dir) {
        File[] files = dir.listFiles((d, name) -> !name.startsWith("journal"));
        return files == null ? 0 : files.length;
    }

    @Test
    public void entriesOpenTheirPagesAndTheCacheIsCleared() {
        SetActivity set = launch(SetActivity.class);
        assertEquals("当前版本V1.0", text(set, R.id.version));

        // With no network and no Bugly setup the check returns at once and nothing opens.
        tap(set, R.id.btnUpdate);
        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(set).getNextStartedActivity());

        // An image loaded earlier fills Glide's disk cache (a Glide of this test's app, not one an
        // earlier test made, which keeps its image in memory and its cache in that app's folder).
        Glide.tearDown();
        // A fixed 100 by 100 size gives Glide the view dimensions it waits for before loading.
        ImageView image = new ImageView(set);
        image.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // The image is served by the test's local server.
        GlideImgManager.loadImage(set, server.getUrl() + "/img/ad.png", image);
        File cache = Glide.getPhotoCacheDir(set);
        // Glide writes its disk cache off the main thread, so the test waits for a file to appear.
        waitFor(() -> cachedFiles(cache) > 0);
        tap(set, R.id.btnClear);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        // The test waits for the folder to empty rather than checking right after the toast.
        waitFor(() -> cachedFiles(cache) == 0);

        tap(set, R.id.btnUs);
        // Each page shows its string resource in its R.id.text view.
        assertEquals(set.getString(R.string.about_us), text(follow(set, AboutUsActivity.class), R.id.text));
        tap(set, R.id.btnUse);
        assertEquals(set.getString(R.string.use_agreement), text(follow(set, UseAgreementActivity.class), R.id.text));
        tap(set, R.id.btnPrivacy);
        assertEquals(set.getString(R.string.privacy), text(follow(set, PrivacyActivity.class), R.id.text));

        // The community rules are behind the login gate.
        tap(set, R.id.btnCommuniy);
        // While logged out, the entry starts LoginActivity instead of the rules page.
        follow(set, LoginActivity.class);
        // login here logs in directly, not through the login screen that was just started, so the
        // second tap reaches the rules page.
        login("13800000003");
        tap(set, R.id.btnCommuniy);
        CommuniyActivity rules = follow(set, CommuniyActivity.class);
        assertEquals(set.getString(R.string.communiy), text(rules, R.id.text));
        assertEquals("社区自律公约", text(rules, R.id.centerTitle));
    }

    @Test
    public void accountIsRemovedOnlyAfterConfirmation() {
        String userId = login("13900000704");
        String token = MMKV.defaultMMKV().getString("token", "");
        // 我的 shows the user, and 设置 is opened over it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_my).performClick();
        // Waiting for the user's name shows that 我的 has loaded the logged-in data before the
        // account is removed.
        waitFor(() -> "用户0704".equals(text(main.get(), R.id.name)));
        SetActivity set = launch(SetActivity.class);

        tap(set, R.id.btnExit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定注销账号?", ((TextView) confirm.findViewById(R.id.tvSureCancelContent)).getText().toString());
        confirm.findViewById(R.id.btnCancel).performClick();
        settle();
        // get_userinfo answers code 1 while the account exists and code 2 after it is removed.
        assertEquals(1, post("/api/user/get_userinfo", "user_id", userId, "token", token).get("code").getAsInt());

        tap(set, R.id.btnExit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        waitFor(() -> "注销账号成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored user id is reset to empty.
        assertEquals("", MMKV.defaultMMKV().getString("SP_USER_ID", ""));
        // Confirming starts MainActivity rather than only finishing the settings screen.
        Intent back = shadowOf(set).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, post("/api/user/get_userinfo", "user_id", userId, "token", token).get("code").getAsInt());

        // Back on MainActivity (singleTask), 我的 shows the logged-out header.
        main.newIntent(back);
        // Once newIntent has reached the same instance, the header falls back to the logged-out
        // text.
        assertEquals("请先登录/注册", text(main.get(), R.id.name));
        assertEquals("请先登录/注册", text(main.get(), R.id.sign));
        // All three counters reset to 0.
        for (int id : new int[]{R.id.care_num, R.id.collect_num, R.id.comment_num}) {
            assertEquals("0", text(main.get(), id));
        }
        ImageView head = main.get().findViewById(R.id.ivHead);
        // The avatar is checked by the resource it was created from, which must be the launcher
        // icon.
        assertEquals(R.mipmap.ic_launcher, shadowOf(head.getDrawable()).getCreatedFromResId());
    }
}
