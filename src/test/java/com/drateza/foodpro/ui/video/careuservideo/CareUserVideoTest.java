/*
 * Tests the 关注 page of the home tab. The page shows either recommended users or a feed of followed
 * users' videos and articles, with one list visible and the other gone. openRecommended selects
 * the page and waits for recommendations, and each test then follows user 2 along a different
 * path. The paths are: logged out, where the follow button opens login; logged in, from a row's
 * button; after paging the recommendations to their end; and after a new user publishes a video
 * and appears on refresh. Feed rows are matched by h_title for articles (z_type 0) and by title
 * otherwise, the same rule applied to the get_care response.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeVideoBean;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.video.UpVideoActivity;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.google.gson.JsonElement;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 关注: CareUserVideoFragment, the first page of 首页. */
public class CareUserVideoTest extends AppTestCase {

    @Test
    public void loggedOutRecommendsUsersThenBackOnHomeAfterLoginShowsTheFollowedFeed() {
        MainActivity main = launch(MainActivity.class);
        CareUserVideoFragment care = openRecommended(main);
        RecyclerView recommend = care.recyclerViewRecommend;
        // The recommendation row of user 2.
        View row = recommendedRow(recommend, "厨房里的猫");
        GridView videos = row.findViewById(R.id.gr_video);
        // That row's grid shows two of the user's videos.
        assertEquals(2, videos.getAdapter().getCount());
        // performItemClick runs the grid's item listener, the same path as a tap.
        videos.performItemClick(videos.getChildAt(0), 0, 0);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetail3Activity.class.getName(), video.getComponent().getClassName());
        // The author travels with the video, so following from the player follows user 2.
        assertEquals("2", ((VideoListBean.DataBeanX.ListBean.DataBean) video.getSerializableExtra("bean")).getUser_id());
        row.findViewById(R.id.btnCare).performClick();
        // While logged out, the follow button starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logged in on another tab, following user 2; back on 首页 the page shows their posts.
        String me = login("13900008010");
        post("/api/user/set_care", "user_id", me, "token", MMKV.defaultMMKV().getString("token", ""), "bc_id", "2");
        List<String> feed = new ArrayList<>();
        // The expected feed is built from get_care, using the same article-or-video title rule as
        // titles.
        for (JsonElement e : post("/api/index/get_care", "user_id", me, "page", "1").getAsJsonObject("data").getAsJsonArray("data")) {
            boolean article = e.getAsJsonObject().get("z_type").getAsInt() == 0;
            feed.add(e.getAsJsonObject().get(article ? "h_title" : "title").getAsString());
        }
        // Leaving for 我的 and coming back to the home tab makes the page reload for the logged-in
        // user.
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.main_tab_video).performClick();
        waitFor(() -> titles(care).equals(feed));
        assertEquals(View.VISIBLE, care.mRecyclerView.getVisibility());
        // Once there are followed posts, the feed replaces the recommendations.
        assertEquals(View.GONE, recommend.getVisibility());

        // Laid out tall so that every feed row has a holder.
        layout(care.mRecyclerView);
        care.mRecyclerView.findViewHolderForAdapterPosition(feed.indexOf("新手必备的十种调料")).itemView.performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeCommentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("4", article.getStringExtra("id"));
    }

    @Test
    public void loggedInFollowingNobodyRecommendsUsersAndFollowingOneShowsTheirPosts() {
        // Logging in before MainActivity starts means the page first loads as this user.
        login("13900008011");
        MainActivity main = launch(MainActivity.class);
        CareUserVideoFragment care = openRecommended(main);
        // Following from the row's own button switches the page to the feed without leaving it.
        recommendedRow(care.recyclerViewRecommend, "厨房里的猫").findViewById(R.id.btnCare).performClick();
        waitFor(() -> titles(care).contains("新手必备的十种调料"));
        assertEquals(View.VISIBLE, care.mRecyclerView.getVisibility());
        assertEquals(View.GONE, care.recyclerViewRecommend.getVisibility());
    }

    @Test
    public void pullUpOnRecommendationsThenFollowingShowsTheirPostsWhoseArticleIsCollected() {
        String me = login("13900008012");
        MainActivity main = launch(MainActivity.class);
        CareUserVideoFragment care = openRecommended(main);
        RecyclerView recommend = care.recyclerViewRecommend;
        // A short list, scrolled to its end: its page 2 holds no followed posts either.
        recommend.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // At 300 px tall only a few rows fit, so a scroll can reach the end and request page 2.
        recommend.layout(0, 0, 1080, 300);
        // Advances the main looper by one second so that work posted with a delay after the layout
        // runs before the scroll.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        recommend.scrollBy(0, 100000);
        settle();
        // Page 2 has no followed posts, so the recommendations stay visible.
        assertEquals(View.VISIBLE, recommend.getVisibility());

        recommendedRow(recommend, "厨房里的猫").findViewById(R.id.btnCare).performClick();
        waitFor(() -> titles(care).contains("新手必备的十种调料"));
        layout(care.mRecyclerView);
        // The tap goes to the row's collect_num view, which collects the article, not to the row,
        // which would open it.
        care.mRecyclerView.findViewHolderForAdapterPosition(titles(care).indexOf("新手必备的十种调料"))
                .itemView.findViewById(R.id.collect_num).performClick();
        String token = MMKV.defaultMMKV().getString("token", "");
        // The collect is confirmed by polling get_collect for articles (type 2) until the title
        // appears.
        waitFor(() -> post("/api/user/get_collect", "user_id", me, "token", token, "type", "2", "page", "1")
                .toString().contains("新手必备的十种调料"));
        post("/api/user/user_remove", "user_id", me, "token", token);
    }

    @Test
    public void refreshedRecommendationsShowANewPublisher() throws Exception {
        String me = login("13900008013");
        MainActivity main = launch(MainActivity.class);
        CareUserVideoFragment care = openRecommended(main);
        // Recommendation count before this user publishes anything.
        int before = care.recyclerViewRecommend.getAdapter().getItemCount();

        File video = File.createTempFile("picked", ".mp4");
        // A 1 KB temporary file is passed by path as videoPath.
        Files.write(video.toPath(), new byte[1024]);
        UpVideoActivity up = launch(UpVideoActivity.class, new Intent().putExtra("videoPath", video.getPath()));
        ((EditText) up.findViewById(R.id.etContent)).setText("第一次发视频");
        up.findViewById(R.id.btnSure).performClick();
        waitFor(up::isFinishing);
        // autoRefresh reloads the recommendations.
        care.mRefreshLayout.autoRefresh();
        // Publishing adds exactly one recommended user, the new publisher.
        waitFor(() -> care.recyclerViewRecommend.getAdapter().getItemCount() == before + 1);
        post("/api/user/user_remove", "user_id", me, "token", MMKV.defaultMMKV().getString("token", ""));
    }

    /** Opens 首页's 关注 page and waits for it to show the recommended users. */
    private static CareUserVideoFragment openRecommended(MainActivity main) {
        main.findViewById(R.id.main_tab_video).performClick();
        VideoTabFragment tab = (VideoTabFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        ((ViewGroup) tab.tabBottom.getChildAt(0)).getChildAt(0).performClick();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this tag
        // finds page 0 once the pager has created it.
        String tag = "android:switcher:" + R.id.viewPager + ":0";
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag(tag) != null);
        CareUserVideoFragment care = (CareUserVideoFragment) tab.getChildFragmentManager().findFragmentByTag(tag);
        RecyclerView recommend = care.recyclerViewRecommend;
        // Waits for the recommendation list to be shown and filled, not just attached.
        waitFor(() -> recommend.getVisibility() == View.VISIBLE
                && recommend.getAdapter() != null && recommend.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, care.mRecyclerView.getVisibility());
        return care;
    }

    /**
     * Lays the list out first so its children exist, then returns the last laid-out child whose
     * username matches, or null if no child matches.
     */
    private static View recommendedRow(RecyclerView recommend, String name) {
        layout(recommend);
        View row = null;
        for (int i = 0; i < recommend.getChildCount(); i++) {
            View child = recommend.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.username)).getText().toString())) row = child;
        }
        return row;
    }

    /**
     * Lays the view out at 1080 by 20000 px so that rows beyond one screen's height get children
     * and holders.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** The rows' titles (a video's title, an article's h_title). */
    private static List<String> titles(CareUserVideoFragment care) {
        List<String> out = new ArrayList<>();
        // Each row contributes its h_title when z_type is 0 and its title otherwise.
        for (HomeVideoBean.DataBeanX.DataBean item : ((CareUserVideoAdapter) care.mRecyclerView.getAdapter()).getData()) {
            out.add(item.getZ_type() == 0 ? item.getH_title() : item.getTitle());
        }
        return out;
    }
}
