/*
 * Exercises the 消息 tab of MainActivity and the screens it opens, against the test server. It
 * covers the messages and notices pages inside InfoFragment and their detail screen, and the
 * notices page after the activity is recreated. It also covers the fans and likes lists with their
 * login gate and paging, and the chat with one fan. Lists are found through each screen's
 * recyclerView and read through the BaseQuickAdapter data. layout runs before any view holder
 * lookup, since a RecyclerView binds rows only after a measure and layout pass.
 */
package com.drateza.foodpro.ui.info;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.ui.info.detail.InfoDetailActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 消息 tab: messages and notices, fans and likes received, and the chat with a fan. */
public class InfoTest extends AppTestCase {

    @Test
    public void messagesAndNoticesListNewestFirstAndOpenTheirDetail() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.main_tab_info).performClick();
        // MainActivity tags its tab fragments main_tab_ plus the tab index; the info tab is index
        // 2 and exists once its tab has been clicked.
        InfoFragment info = (InfoFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        layout(main);
        // fragmentList holds the pager's pages in order; page 0 is the messages list.
        RecyclerView messages = info.fragmentList.get(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        // Layout runs again after the rows arrive; without it findViewHolderForAdapterPosition
        // returns null.
        layout(main);
        assertEquals(Arrays.asList("系统消息", "2024-05-03 09:30", "你的资料已完善"),
                texts(messages.findViewHolderForAdapterPosition(0).itemView));

        // Tapping a row opens InfoDetailActivity, which loads its body afterwards, so the body is
        // awaited before it is compared.
        messages.findViewHolderForAdapterPosition(1).itemView.performClick();
        InfoDetailActivity detail = follow(main, InfoDetailActivity.class);
        TextView body = detail.findViewById(R.id.text);
        waitFor(() -> body.getText().length() > 0);
        assertEquals("五月家常菜挑战赛开始啦", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("上传你做的家常菜视频，点赞最多的前十名可获得精美厨具一套。", body.getText().toString().trim());

        // The 公告 tab lists the notices only.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) info.getView().findViewById(R.id.tabBottom)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        layout(main);
        RecyclerView notices = info.fragmentList.get(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> notices.getAdapter().getItemCount() == 2);
        layout(main);
        // The third text of each notice row is its message line, and the newest notice comes
        // first.
        assertEquals("服务器维护通知", texts(notices.findViewHolderForAdapterPosition(0).itemView).get(2));
        assertEquals("社区公约更新", texts(notices.findViewHolderForAdapterPosition(1).itemView).get(2));
    }

    @Test
    public void noticesPageKeepsItsTypeWhenMainIsMadeAgain() {
        // A controller rather than launch, so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.main_tab_info).performClick();
        layout(controller.get());
        // Lets pending main-thread work finish before the activity is rebuilt.
        settle();
        // recreate rebuilds MainActivity and restores its fragments from saved state. The notices
        // page is therefore looked up by the tag FragmentPagerAdapter gives it, android:switcher:
        // plus pager id and position.
        controller.recreate();
        MainActivity main = controller.get();
        InfoFragment info = (InfoFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        layout(main);
        Fragment page = info.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        RecyclerView notices = page.getView().findViewById(R.id.recyclerView);
        // Two rows, not the three of the messages page, show that the restored page still lists
        // notices.
        waitFor(() -> notices.getAdapter().getItemCount() == 2);
    }

    @Test
    public void fansAndLikesOpenFromTheMessagesTabAfterLogin() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.main_tab_info).performClick();
        // Logged out, the fans button opens LoginActivity.
        main.findViewById(R.id.btnFans).performClick();
        follow(main, LoginActivity.class);

        // A new user likes 美食小当家's video, then 美食小当家 looks at the 消息 tab.
        String liker = login("13910100001");
        // type 1 with bc_id 2 is the video like that should appear in user 1's likes list below.
        post("/api/user/set_like", "user_id", liker, "token", MMKV.defaultMMKV().getString("token", ""),
                "type", "1", "bc_id", "2");
        login("13800000001");
        // Lets the login event reach the tab before the fans button is tapped again.
        settle();
        main.findViewById(R.id.btnFans).performClick();
        MsgFansActivity fans = follow(main, MsgFansActivity.class);
        BaseQuickAdapter<?, ?> fanRows = rows(fans);
        // A lower bound, so fans beyond the two named here do not break the check.
        waitFor(() -> fanRows.getData().size() >= 2);
        List<String> names = new ArrayList<>();
        for (Object fan : fanRows.getData()) {
            names.add(((MessageListBean.DataBeanX.DataBean) fan).getMname());
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("厨房里的猫", "健康生活家")));

        settle();
        main.findViewById(R.id.btnLove).performClick();
        MyLoveActivity love = follow(main, MyLoveActivity.class);
        waitFor(() -> rows(love).getData().size() > 0);
        layout(love);
        // texts covers every row of the laid-out list, so the new like's line can be anywhere in
        // it.
        assertTrue(texts(love.findViewById(R.id.recyclerView)).contains("赞了你的视频《宫保鸡丁的正宗做法》"));
    }

    @Test
    public void likesLoadTheNextPageBelowTheFirst() {
        // 4 new users like 美食小当家's video and two articles: at least 12 likes, over 2 pages.
        for (int i = 2; i <= 5; i++) {
            String liker = login("1391010000" + i);
            String token = MMKV.defaultMMKV().getString("token", "");
            for (String[] target : new String[][]{{"1", "2"}, {"2", "1"}, {"2", "3"}}) {
                post("/api/user/set_like", "user_id", liker, "token", token, "type", target[0], "bc_id", target[1]);
            }
        }
        String me = login("13800000001");
        // The server's total decides how far the second page should grow the list.
        int total = post("/api/user/good_user_search", "user_id", me, "token", MMKV.defaultMMKV().getString("token", ""),
                "page", "1").getAsJsonObject("data").getAsJsonObject("list").get("total").getAsInt();
        assertTrue(total >= 12);

        MyLoveActivity love = launch(MyLoveActivity.class);
        // The first page stops at ten rows.
        waitFor(() -> rows(love).getData().size() == 10);
        // A short window, so the first page overflows and can be scrolled to its end.
        layout(love, 400);
        ((RecyclerView) love.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        // With a total of 12 the list grows to 12; any total above 20 stops at two pages of ten.
        waitFor(() -> rows(love).getData().size() == Math.min(total, 20));
    }

    @Test
    public void chatWithAFanShowsBothSidesAndSendsOnlyText() {
        login("13800000001");
        MsgFansActivity fans = launch(MsgFansActivity.class);
        waitFor(() -> rows(fans).getData().size() >= 2);
        layout(fans);
        RecyclerView fanList = fans.findViewById(R.id.recyclerView);
        // The row is found by the fan's name, so the fan's position in the list does not matter.
        for (int i = 0; i < rows(fans).getData().size(); i++) {
            if ("厨房里的猫".equals(((MessageListBean.DataBeanX.DataBean) rows(fans).getData().get(i)).getMname())) {
                fanList.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // The chat was started from the fans screen by the row tap, so it is followed from there.
        MessageDetailActivity chat = follow(fans, MessageDetailActivity.class);
        waitFor(() -> rows(chat).getData().size() >= 2);
        int count = rows(chat).getData().size();
        // The fan's question sits on the left, 美食小当家's answer (the logged-in user) on the right.
        assertEquals("你好，请问番茄炒蛋要放糖吗？", side(chat, 0, R.id.layoutLeft, R.id.message_content));
        assertEquals("放一点点就好，可以提鲜。", side(chat, 1, R.id.layoutRight, R.id.message_content2));

        // Send with an empty box only shows the prompt toast; the message count below stays the
        // same.
        chat.findViewById(R.id.btnSure).performClick();
        settle();
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertEquals(count, rows(chat).getData().size());

        EditText message = chat.findViewById(R.id.message);
        message.setText("明天试试");
        chat.findViewById(R.id.btnSure).performClick();
        // The sent message is appended at index count on the right, the logged-in user's side, and
        // the input is cleared.
        waitFor(() -> rows(chat).getData().size() == count + 1);
        assertEquals("明天试试", side(chat, count, R.id.layoutRight, R.id.message_content2));
        assertEquals("", message.getText().toString());
    }

    /** The text of row i's message view, checking that only the expected side shows. */
    private static String side(Activity chat, int i, int shown, int text) {
        layout(chat);
        View row = ((RecyclerView) chat.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView;
        // A row has only these two sides, so the hidden one is the side not expected.
        int hidden = shown == R.id.layoutLeft ? R.id.layoutRight : R.id.layoutLeft;
        assertEquals(View.VISIBLE, row.findViewById(shown).getVisibility());
        assertEquals(View.GONE, row.findViewById(hidden).getVisibility());
        return ((TextView) row.findViewById(text)).getText().toString();
    }

    private static BaseQuickAdapter<?, ?> rows(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static void layout(Activity activity) {
        // A 1080 by 1920 pass, tall enough for the rows these tests read.
        layout(activity, 1920);
    }

    private static void layout(Activity activity, int height) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, height);
    }
}
