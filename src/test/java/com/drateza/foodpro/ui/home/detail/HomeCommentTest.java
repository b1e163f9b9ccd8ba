/*
 * Drives HomeCommentActivity, the article screen, against the test server. The first test checks
 * the article's text and banner, that opening it adds the article to the user's history on the
 * server, the follow, like and collect toggles, and the author link. The second test seeds eleven
 * comments and checks paging to a second page. It then checks that posting asks for login and for
 * non-blank text before the new comment goes to the top of the list. The helpers read views, the
 * comment adapter's data, the stored token and the server's history, and click runs the main
 * looper after every tap.
 */
package com.drateza.foodpro.ui.home.detail;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.HomeCommentAdapter;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.UserInfoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article screen, HomeCommentActivity. */
public class HomeCommentTest extends AppTestCase {
    /**
     * Text colour the like and collect buttons take when active; the tests read their state only
     * by comparing getCurrentTextColor with it.
     */
    private static final int RED = 0xFFE8542E;

    @Test
    public void showsTheArticleRecordsTheVisitAndTogglesFollowLikeAndCollect() {
        // Each test logs in its own number, so this user's history and toggles do not mix with the
        // comments the other test posts.
        String userId = login("13900008002");
        HomeCommentActivity activity = open("1");
        TextView name = activity.findViewById(R.id.name);
        // Waiting for the author's name lets the article load finish before the title and
        // description are read.
        waitFor(() -> "美食小当家".equals(name.getText().toString()));
        assertEquals("早餐吃什么？五分钟营养搭配", text(activity, R.id.tv_home_title));
        assertTrue(text(activity, R.id.tv_home_des).startsWith("早餐的三个原则"));
        // The banner widget's first child is its ViewPager, so the adapter count is the number of
        // banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_guide_content)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The visit is recorded on the server after the screen opens, so the history is polled
        // rather than read once.
        waitFor(() -> history(userId).contains("1"));

        TextView care = activity.findViewById(R.id.btnCare);
        TextView good = activity.findViewById(R.id.btn_good);
        TextView collect = activity.findViewById(R.id.btn_collect);
        assertEquals("关注", care.getText().toString());
        // Each tap waits for the label or colour to change before the next tap; follow and collect
        // are tapped twice to check that they also turn off.
        click(care);
        waitFor(() -> "已关注".equals(care.getText().toString()));
        click(care);
        waitFor(() -> "关注".equals(care.getText().toString()));
        click(good);
        waitFor(() -> good.getCurrentTextColor() == RED);
        click(collect);
        waitFor(() -> collect.getCurrentTextColor() == RED);
        click(collect);
        waitFor(() -> collect.getCurrentTextColor() != RED);

        click(activity.findViewById(R.id.ivHead));
        // getNextStartedActivity returns the newest start, so nothing else may start between the
        // avatar tap and this read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("user_id"));
    }

    @Test
    public void commentsArePagedAndPostingNeedsLoginAndText() {
        // Eleven comments on article 4 make a second page.
        String userId = login("13900008003");
        // Eleven posts are one more than the ten rows of a first page, so a second page exists;
        // type 2 with bc_id 4 targets article 4.
        for (int i = 1; i <= 11; i++) {
            post("/api/user/set_comment", "user_id", userId, "token", token(), "bc_id", "4", "type", "2",
                    "content", "第" + i + "条");
        }
        // Clearing MMKV drops the token, so the screen opens logged out, which the
        // send-without-login check below relies on.
        MMKV.defaultMMKV().clear();
        HomeCommentActivity activity = open("4");
        // Expectations come from the server's total rather than from eleven, so comments already
        // stored on article 4 are counted too.
        int total = post("/api/index/get_comment", "bc_id", "4", "type", "2").getAsJsonObject("data")
                .getAsJsonObject("list").get("total").getAsInt();
        // The first page holds ten comments.
        waitFor(() -> comments(activity).size() == 10);
        assertEquals(total + "条评论", text(activity, R.id.total));
        // Runs the delayed main-thread work the screen posted before the forced layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View content = activity.getWindow().getDecorView();
        // A fixed 1080 by 800 window gives the list a finite height, so scrolling can reach its
        // end.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 800);
        ((ViewGroup) activity.findViewById(R.id.refreshLayout)).getChildAt(0).scrollTo(0, 100000);
        // Scrolling the refresh layout's content far down loads the next page. min(total, 20)
        // covers small totals: a total of 11 gives 11 rows, and a total of 25 stops at 20.
        waitFor(() -> comments(activity).size() == Math.min(total, 20));

        TextView message = activity.findViewById(R.id.message);
        message.setText("太实用了");
        click(activity.findViewById(R.id.btnSure));
        // With no token, send opens LoginActivity instead of posting.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logging in again with the same number restores a token for the same user while the
        // screen stays open.
        login("13900008003");
        message.setText("  ");
        click(activity.findViewById(R.id.btnSure));
        // Text of spaces only counts as empty and gets the prompt toast.
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        message.setText("太实用了");
        click(activity.findViewById(R.id.btnSure));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful post raises the header total by one, puts the comment at index 0 and clears
        // the input.
        waitFor(() -> ((total + 1) + "条评论").equals(text(activity, R.id.total)));
        assertEquals("太实用了", comments(activity).get(0));
        assertEquals("", message.getText().toString());
        // Null shows that the logged-in sends started no login screen; the earlier login intent
        // was already taken.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap until it has). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeCommentActivity open(String id) {
        return launch(HomeCommentActivity.class, new Intent().putExtra("id", id));
    }

    private static String text(HomeCommentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Contents of the comment adapter's data in list order, read from data rather than from views,
     * so rows off screen count too.
     */
    private static List<String> comments(HomeCommentActivity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        for (CommentBean.DataBeanX.ListBean.DataBean c : ((HomeCommentAdapter) rv.getAdapter()).getData()) {
            out.add(c.getContent());
        }
        return out;
    }

    private static String token() {
        // Empty string when no login is stored.
        return MMKV.defaultMMKV().getString("token", "");
    }

    /** The h_ids in the user's history, on the server. */
    private static List<String> history(String userId) {
        List<String> out = new ArrayList<>();
        // Only the first page of history is read, which is enough for a user whose only visit is
        // this one.
        JsonObject reply = post("/api/user/history", "user_id", userId, "token", token(), "page", "1");
        for (JsonElement e : reply.getAsJsonObject("data").getAsJsonArray("list")) {
            out.add(e.getAsJsonObject().get("h_id").getAsString());
        }
        return out;
    }
}
