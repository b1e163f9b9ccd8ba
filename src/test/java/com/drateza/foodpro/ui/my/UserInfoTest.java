/*
 * Checks another user's profile screen against the server. The header counters must equal the
 * fields that get_user_detail returns. The follow button must switch to followed and back across
 * two clicks. The post grid must list the titles that get_health returns for the same user, in the
 * server's order. Once the grid is laid out, tapping an article row must start the article comment
 * screen with that article's id, and tapping a video row must start the video player with a
 * serialized bean that carries the video id.
 */
package com.drateza.foodpro.ui.my;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.home.HomeAdapter;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Another user's page, UserInfoActivity. */
public class UserInfoTest extends AppTestCase {

    @Test
    public void profileCountsFollowToggleAndPostsThatOpenLikeTheFeed() {
        // login returns the viewer's user id, which is sent below as uid so that get_user_detail
        // answers for this viewer.
        String me = login("13900008004");
        UserInfoActivity activity = launch(UserInfoActivity.class, new Intent().putExtra("user_id", "2"));
        TextView name = activity.findViewById(R.id.name);
        // The name appearing marks the end of the profile load, so the counters are read only
        // after it and are not compared with their initial text.
        waitFor(() -> "厨房里的猫".equals(name.getText().toString()));
        // bgood is compared with the likes counter, bcare with the fans counter and care with the
        // following counter, each as a string.
        JsonObject user = post("/api/index/get_user_detail", "user_id", "2", "uid", me).getAsJsonObject("data");
        assertEquals(user.get("bgood").getAsString(), text(activity, R.id.tv_good_num));
        assertEquals(user.get("bcare").getAsString(), text(activity, R.id.tv_fans_num));
        assertEquals(user.get("care").getAsString(), text(activity, R.id.tv_care_num));

        TextView follow = activity.findViewById(R.id.btnSure);
        assertEquals("关注", follow.getText().toString());
        // Each click waits for the label to change before the next one, so the pair ends with the
        // viewer not following user 2.
        follow.performClick();
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        follow.performClick();
        waitFor(() -> "关注".equals(follow.getText().toString()));
        // Runs any main-loop work left over from the unfollow before the grid is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The grid holds the user's own articles and videos, as the server lists them.
        List<String> posts = new ArrayList<>();
        // get_health is called without uid, and the order of its list is the order the grid must
        // show.
        for (JsonElement e : post("/api/index/get_health", "user_id", "2").getAsJsonObject("data").getAsJsonArray("list")) {
            posts.add(e.getAsJsonObject().get("title").getAsString());
        }
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        waitFor(() -> titles(rv).equals(posts));
        // A fixed 1080 by 20000 px layout gives rows beyond one screen their own holders, so the
        // lookups by position below find a holder instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // The row is found by its title rather than by a fixed position, so the test does not
        // depend on where the server places it; the assertion below pins that article's id at 4.
        rv.findViewHolderForAdapterPosition(posts.indexOf("新手必备的十种调料")).itemView.performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeCommentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("4", article.getStringExtra("id"));
        // A video row passes a serializable bean rather than a string id, so the check reads
        // getVideo_id from the cast extra.
        rv.findViewHolderForAdapterPosition(posts.indexOf("零失败的蒸鸡蛋羹")).itemView.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetail3Activity.class.getName(), video.getComponent().getClassName());
        assertEquals(3, ((VideoListBean.DataBeanX.ListBean.DataBean) video.getSerializableExtra("bean")).getVideo_id());
    }

    private static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the titles from the adapter's data rather than from the views, so this works before
     * any layout has happened.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (HomeFood2Bean.DataBean.ListBean item : ((HomeAdapter) rv.getAdapter()).getData()) {
            out.add(item.getTitle());
        }
        return out;
    }
}
