/*
 * Drives VideoDetail3Activity under Robolectric against the test server. Each test opens the pager
 * with a bean built by video(), waits until the adapter holds the feed, and calls settle before it
 * touches a page. It then checks what a page shows, the player, the counters, the comment popup or
 * the intent a tap starts. The helpers reach into the activity: adapter() and page() read
 * mRecyclerView, player() takes the first child of the page's container, and swipe() replays a
 * finger drag and then idles the main looper.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.UserInfoActivity;
import com.drateza.foodpro.ui.video.comment.HomeCommentAdapter;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonElement;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video pager, VideoDetail3Activity. */
public class VideoDetail3Test extends AppTestCase {

    @Test
    public void launchVideoFirstThenTheFeedOnePagePerSwipeEachPlayedAndItsAuthorOpens() {
        // The launch bean must be page 0; the rest must be page 1 of get_video, in the order the
        // server returns it.
        VideoDetail3Activity activity = open(video(2, "1", "v2.mp4"), null);
        List<String> expected = new ArrayList<>();
        expected.add("v2.mp4");
        // Only file names are compared, so the launch bean and the feed may differ in host and
        // path. For example, ".../video/v3.mp4" gives "v3.mp4" through lastIndexOf('/') + 1.
        for (JsonElement e : post("/api/index/get_video", "page", "1").getAsJsonObject("data")
                .getAsJsonObject("list").getAsJsonArray("data")) {
            String url = e.getAsJsonObject().get("video_url").getAsString();
            expected.add(url.substring(url.lastIndexOf('/') + 1));
        }
        // An exact list match, so a duplicated, dropped or reordered video fails the test.
        waitFor(() -> files(activity).equals(expected));
        settle();
        assertTrue(player(activity).getUrl().endsWith("/v2.mp4"));
        assertTrue(player(activity).isPlaying());

        // One swipe must land on data index 1, exactly one page on; a fling that skips a page
        // would play expected.get(2) instead.
        swipe(activity.mRecyclerView, 1);
        assertTrue(player(activity).getUrl().endsWith("/" + expected.get(1)));
        assertTrue(player(activity).isPlaying());
        VideoListBean.DataBeanX.ListBean.DataBean second = adapter(activity).getData().get(1);
        assertEquals(second.getTitle(), ((TextView) page(activity).findViewById(R.id.title)).getText().toString());

        // The login comes before the avatar tap, so the tap must start UserInfoActivity carrying
        // this page's user_id.
        login("13900008006");
        page(activity).findViewById(R.id.headImg_detail).performClick();
        assertEquals(second.getUser_id(), next(activity, UserInfoActivity.class).getStringExtra("user_id"));
    }

    @Test
    public void likeCollectAndFollowNeedLoginThenToggle() {
        VideoDetail3Activity activity = open(video(1, "2", "v1.mp4"), null);
        waitFor(() -> adapter(activity).getData().size() > 1);
        settle();
        View page = page(activity);
        TextView care = page.findViewById(R.id.btnCare);
        TextView likes = page.findViewById(R.id.like_num);

        // Logged out, a like tap must open LoginActivity; next() also takes that intent off the
        // started queue.
        page.findViewById(R.id.ll_love).performClick();
        next(activity, LoginActivity.class);
        login("13900008007");
        // The first like must show 1 and the second tap must bring it back to 0.
        page.findViewById(R.id.ll_love).performClick();
        waitFor(() -> "1".equals(likes.getText().toString()));
        page.findViewById(R.id.ll_love).performClick();
        waitFor(() -> "0".equals(likes.getText().toString()));
        page.findViewById(R.id.ll_collect).performClick();
        waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()));
        // video() sets collect_num to 20, so one collect shows 21.
        assertEquals("21", ((TextView) page.findViewById(R.id.collect_num)).getText().toString());
        // Follow toggles: the button text must switch to the followed label and then back.
        care.performClick();
        waitFor(() -> "已关注".equals(care.getText().toString()));
        care.performClick();
        waitFor(() -> "关注".equals(care.getText().toString()));
    }

    @Test
    public void commentsPopupListsTheVideosCommentsAndPostsOne() {
        login("13900008008");
        VideoDetail3Activity activity = open(video(1, "2", "v1.mp4"), null);
        waitFor(() -> adapter(activity).getData().size() > 1);
        settle();
        // The comment popup's views hang off the activity, not off the page, so they are looked up
        // from the activity.
        page(activity).findViewById(R.id.btnComment).performClick();
        RecyclerView list = activity.findViewById(R.id.comment_container).findViewById(R.id.recyclerView);
        // The popup loads on its own; the test waits for a comment the server is known to hold
        // before it counts the list.
        waitFor(() -> comments(list).contains("番茄要选熟透的才好吃。"));
        int total = comments(list).size();
        TextView count = activity.findViewById(R.id.totalNum);
        // The header shows the count followed by a suffix; with 3 comments it must read "3条评论".
        assertEquals(total + "条评论", count.getText().toString());

        ((TextView) activity.findViewById(R.id.message)).setText("看完就会了");
        activity.findViewById(R.id.btnSure).performClick();
        waitFor(() -> comments(list).size() == total + 1);
        // A posted comment must be inserted at index 0 and raise the header count by one.
        assertEquals("看完就会了", comments(list).get(0));
        assertEquals((total + 1) + "条评论", count.getText().toString());
    }

    @Test
    public void commentPostedAfterLoadingMoreShowsTheListFromTheTop() {
        String userId = login("13900008014");
        String token = MMKV.defaultMMKV().getString("token", "");
        // Eleven comments on video 1 is one more than the 10 of the first load, so a second page
        // exists.
        for (int i = 1; i <= 11; i++) {
            post("/api/user/set_comment", "user_id", userId, "token", token, "type", "1", "bc_id", "1", "content", "第" + i + "条");
        }
        VideoDetail3Activity activity = open(video(1, "2", "v1.mp4"), null);
        waitFor(() -> adapter(activity).getData().size() > 1);
        settle();
        page(activity).findViewById(R.id.btnComment).performClick();
        RecyclerView list = activity.findViewById(R.id.comment_container).findViewById(R.id.recyclerView);
        waitFor(() -> comments(list).size() == 10);
        settle();
        // A scroll far past the end must trigger load-more and grow the list beyond 10.
        list.scrollBy(0, 100000);
        waitFor(() -> comments(list).size() > 10);

        ((TextView) activity.findViewById(R.id.message)).setText("再来一条");
        activity.findViewById(R.id.btnSure).performClick();
        // After a post following load-more, the list must reload from the first page: the new
        // comment on top and exactly 10 rows, not the 11 or more held before.
        waitFor(() -> "再来一条".equals(comments(list).get(0)));
        assertEquals(10, comments(list).size());
        // Removes the user this test logged in, using its token.
        post("/api/user/user_remove", "user_id", userId, "token", token);
    }

    /** The ad ends after a swipe to the next video and back: its own row shows the ended panel. */
    @Test
    public void endedAdShowsItsPanelOnItsOwnRow() {
        // video_id 0 makes this bean the ad; the link extra is the address its card opens.
        VideoDetail3Activity activity = open(video(0, "0", "ad.mp4"), "https://www.example.com/food/airfryer");
        waitFor(() -> adapter(activity).getData().size() > 1);
        settle();
        // The row view is kept so that, after swiping away and back, assertEquals can prove the
        // same view is on screen again.
        View adRow = page(activity);
        swipe(activity.mRecyclerView, 1);
        swipe(activity.mRecyclerView, -1);
        assertEquals(adRow, page(activity));
        // Completion is raised directly on the player instead of playing the file to its end.
        player(activity).onCompletion();
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.rl_playCompleted).getVisibility());
    }

    @Test
    public void adRowShowsItsCardWhoseButtonOpensTheLink() {
        login("13900008009");
        VideoDetail3Activity activity = open(video(0, "0", "ad.mp4"), "https://www.example.com/food/airfryer");
        waitFor(() -> adapter(activity).getData().size() > 1);
        settle();
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.rl_bottom_ad).getVisibility());
        // The ad hides the normal video controls with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, page(activity).findViewById(R.id.ll_videos1).getVisibility());
        page(activity).findViewById(R.id.tv_examine).performClick();
        assertEquals("https://www.example.com/food/airfryer", next(activity, WebActivity.class).getStringExtra("url"));
    }

    /** A quick swipe over the list, as a finger makes it: up (1) to the next page, down (-1) back. */
    private static void swipe(RecyclerView rv, int direction) {
        // All events share the down time t and are spaced 10 ms apart, with the up event at t +
        // 60.
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f;
        // Up swipes start low and down swipes start high. With a height of 1000 and direction 1:
        // down at 800, moves to 720, 640, 560, 480, 400, and up at 400.
        float y = rv.getHeight() * (direction > 0 ? 0.8f : 0.2f);
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - direction * i * rv.getHeight() * 0.08f, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - direction * rv.getHeight() * 0.4f, 0));
        // Advances the main looper by 2 s so the snap scroll and any work it posts finish before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The bean the feeds build for a video (video_id 0 for an ad). */
    private static VideoListBean.DataBeanX.ListBean.DataBean video(int id, String userId, String file) {
        VideoListBean.DataBeanX.ListBean.DataBean bean = new VideoListBean.DataBeanX.ListBean.DataBean();
        bean.setVideo_id(id);
        bean.setUser_id(userId);
        // The base count that the collect test expects to rise to 21.
        bean.setCollect_num(20);
        // The bean's url points at the test server, so player URLs end in "/" plus the file name.
        bean.setVideo_url(server.getUrl() + "/video/" + file);
        return bean;
    }

    private static VideoDetail3Activity open(VideoListBean.DataBeanX.ListBean.DataBean bean, String link) {
        // link may be null; the non-ad tests pass no link.
        return launch(VideoDetail3Activity.class, new Intent().putExtra("bean", bean).putExtra("link", link));
    }

    private static Intent next(VideoDetail3Activity activity, Class<?> type) {
        // Takes the next started intent off the queue, so each call checks a later start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static VideoDetail3Adapter adapter(VideoDetail3Activity activity) {
        return (VideoDetail3Adapter) activity.mRecyclerView.getAdapter();
    }

    /** The page on screen. */
    private static View page(VideoDetail3Activity activity) {
        // Child 0 is the page shown, as long as the full-screen pager has laid out a single page.
        return activity.mRecyclerView.getChildAt(0);
    }

    private static IjkVideoView player(VideoDetail3Activity activity) {
        // The activity puts the IjkVideoView into the shown page's container, so it is read from
        // there.
        return (IjkVideoView) ((ViewGroup) page(activity).findViewById(R.id.container)).getChildAt(0);
    }

    /** The video file of each page. */
    private static List<String> files(VideoDetail3Activity activity) {
        List<String> out = new ArrayList<>();
        for (VideoListBean.DataBeanX.ListBean.DataBean bean : adapter(activity).getData()) {
            out.add(bean.getVideo_url().substring(bean.getVideo_url().lastIndexOf('/') + 1));
        }
        return out;
    }

    private static List<String> comments(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Returns the contents in adapter data order, so index 0 is the top row of the list.
        for (CommentBean.DataBeanX.ListBean.DataBean c : ((HomeCommentAdapter) list.getAdapter()).getData()) {
            out.add(c.getContent());
        }
        return out;
    }
}
