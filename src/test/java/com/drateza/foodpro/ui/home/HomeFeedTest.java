/*
 * Exercises the discover feed on 首页 against the test server: paging, refresh, the screen each kind
 * of row opens, and collecting after login. The expected titles are read from the server through
 * post, so the test follows whatever its data holds. The helpers find the HomeFragment by its
 * pager tag and read titles from the adapter's data. layout gives the RecyclerView an exact size
 * so that rows exist before row looks them up. next checks and returns the last activity the main
 * screen asked to start.
 */
package com.drateza.foodpro.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 发现: HomeFragment, the paged feed of articles, videos and ads on 首页. */
public class HomeFeedTest extends AppTestCase {

    @Test
    public void feedPagesRefreshesAndEachKindOfRowOpensItsScreen() {
        MainActivity main = launch(MainActivity.class);
        HomeFragment page = discover(main);
        List<String> first = serverTitles("1");
        List<String> all = new ArrayList<>(first);
        all.addAll(serverTitles("2"));
        // The first load shows page 1 alone.
        waitFor(() -> titles(page).equals(first));

        // Scrolling to the end loads page 2 once the refresh has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A 600-pixel list shows only the first rows, so the 20000-pixel scroll reaches the end
        // and asks for the next page.
        layout(page.mRecyclerView, 600);
        page.mRecyclerView.scrollBy(0, 20000);
        // Page 2 is appended after page 1, not put in its place.
        waitFor(() -> titles(page).equals(all));

        // A list this tall lays out the rows, so findViewHolderForAdapterPosition finds them
        // wherever they sit in the list.
        layout(page.mRecyclerView, 20000);
        row(page, "少油烹饪的小技巧").performClick();
        // An article row opens HomeCommentActivity with the item's id as a string extra.
        assertEquals("2", next(main, HomeCommentActivity.class).getStringExtra("id"));
        row(page, "宫保鸡丁的正宗做法").performClick();
        // A video row opens VideoDetail3Activity with a DataBean built from the feed item and no
        // link extra.
        Intent video = next(main, VideoDetail3Activity.class);
        VideoListBean.DataBeanX.ListBean.DataBean bean =
                (VideoListBean.DataBeanX.ListBean.DataBean) video.getSerializableExtra("bean");
        assertEquals(2, bean.getVideo_id());
        assertEquals("1", bean.getUser_id());
        assertTrue(bean.getU_img().endsWith("/img/avatar1.png"));
        assertTrue(bean.getVideo_url().endsWith("/video/v2.mp4"));
        assertNull(video.getStringExtra("link"));
        row(page, "厨具节限时特惠，精选厨具低至五折").performClick();
        // The two ad rows differ: this one opens WebActivity with its url, while the next opens
        // VideoDetail3Activity with a link extra and a bean whose video_id is 0.
        assertEquals("https://www.example.com/food/ad", next(main, WebActivity.class).getStringExtra("url"));
        row(page, "一分钟看懂空气炸锅").performClick();
        Intent ad = next(main, VideoDetail3Activity.class);
        assertEquals("https://www.example.com/food/airfryer", ad.getStringExtra("link"));
        assertEquals(0, ((VideoListBean.DataBeanX.ListBean.DataBean) ad.getSerializableExtra("bean")).getVideo_id());

        // A refresh starts over at page 1, so the list drops back to the first page's titles.
        page.mRefreshLayout.autoRefresh();
        waitFor(() -> titles(page).equals(first));
    }

    @Test
    public void collectNeedsLoginThenCountsAndCollectsArticlesAndVideos() {
        MainActivity main = launch(MainActivity.class);
        HomeFragment page = discover(main);
        waitFor(() -> titles(page).contains("少油烹饪的小技巧") && titles(page).contains("宫保鸡丁的正宗做法"));
        layout(page.mRecyclerView, 20000);
        TextView article = row(page, "少油烹饪的小技巧").findViewById(R.id.collect_num);
        TextView video = row(page, "宫保鸡丁的正宗做法").findViewById(R.id.collect_num);
        // The count shown is the collect count, the one a tap adds to.
        int articleCount = item(page, "少油烹饪的小技巧").getCollect_num();
        assertEquals("" + articleCount, article.getText().toString());

        article.performClick();
        // With no stored token, the tap opens LoginActivity instead of collecting.
        next(main, LoginActivity.class);
        // login stores the id and token in MMKV, so the next tap on the same row collects.
        String userId = login("13900008001");
        article.performClick();
        // The count rises at once on the tap, before the server's reply toast.
        assertEquals("" + (articleCount + 1), article.getText().toString());
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so that the next wait sees the video's own toast, not the article's.
        ShadowToast.reset();
        video.performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // Articles are collected as type 2 by h_id, videos as type 1 by video_id.
        assertEquals("[2]", collected(userId, "2", "h_id").toString());
        assertEquals("[2]", collected(userId, "1", "video_id").toString());
    }

    /** Opens 首页 and returns its 发现 page. */
    static HomeFragment discover(MainActivity main) {
        main.findViewById(R.id.main_tab_video).performClick();
        VideoTabFragment tab = (VideoTabFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        String tag = "android:switcher:" + R.id.viewPager + ":1";
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (HomeFragment) tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    static List<String> titles(HomeFragment page) {
        List<String> out = new ArrayList<>();
        for (HomeFood2Bean.DataBean.ListBean item : ((HomeAdapter) page.mRecyclerView.getAdapter()).getData()) {
            out.add(item.getTitle());
        }
        return out;
    }

    private static HomeFood2Bean.DataBean.ListBean item(HomeFragment page, String title) {
        // Finds the item by the first matching title; a missing title gives index -1, and get then
        // throws.
        return ((HomeAdapter) page.mRecyclerView.getAdapter()).getData().get(titles(page).indexOf(title));
    }

    static View row(HomeFragment page, String title) {
        // holder is null when the row isn't laid out, so callers lay the list out first.
        RecyclerView.ViewHolder holder = page.mRecyclerView.findViewHolderForAdapterPosition(titles(page).indexOf(title));
        return holder.itemView;
    }

    static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    static Intent next(android.app.Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The titles of one page of the whole feed, as the server serves it. */
    private static List<String> serverTitles(String pageNo) {
        List<String> out = new ArrayList<>();
        // The empty title asks for the whole feed rather than a search.
        for (JsonElement e : post("/api/index/get_health", "page", pageNo, "title", "")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            out.add(e.getAsJsonObject().get("title").getAsString());
        }
        return out;
    }

    /** The ids (key) of the user's collects of one type, on the server. */
    private static List<String> collected(String userId, String type, String key) {
        List<String> out = new ArrayList<>();
        // Sends the token the app's login stored, so the query runs as that user; only page 1 is
        // read.
        for (JsonElement e : post("/api/user/get_collect", "user_id", userId, "token",
                com.tencent.mmkv.MMKV.defaultMMKV().getString("token", ""), "type", type, "page", "1")
                .getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data")) {
            out.add(e.getAsJsonObject().get(key).getAsString());
        }
        return out;
    }
}
