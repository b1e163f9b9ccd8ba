/*
 * Collects one video, one article and two recipes for a fresh user through set_collect, then opens
 * the collection screen. The test checks that each of the screen's three tabs lists its items and
 * that tapping a row opens the matching detail screen. Tab 0 holds the type 1 videos, tab 1 the
 * type 2 articles and tab 2 the type 0 recipes. The account is removed once the checks pass.
 */
package com.drateza.foodpro.ui.my.collect;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.menu.detail.MenuFoodStepActivity;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CollectActivityTest extends AppTestCase {

    /**
     * Each tab is a fragment that owns its own list, and the fragment's view must already exist,
     * because getView returns null before that.
     */
    private static RecyclerView list(CollectActivity activity, int tab) {
        return activity.fragmentList.get(tab).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Counts the adapter's data, which is the loaded list, so the count does not depend on how
     * many rows are laid out.
     */
    private static int rows(CollectActivity activity, int tab) {
        return ((BaseQuickAdapter<?, ?>) list(activity, tab).getAdapter()).getData().size();
    }

    /** Taps row i of the tab and returns the screen it started. */
    private static Intent tapRow(CollectActivity activity, int tab, int i) {
        // Needs a holder already bound at position i, which is why the test calls settle before it
        // taps.
        list(activity, tab).findViewHolderForAdapterPosition(i).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void videosArticlesAndRecipesEachOpenTheirDetail() {
        String userId = login("13900000707");
        // login stores the session token in MMKV, and the authenticated calls below read it from
        // there.
        String token = MMKV.defaultMMKV().getString("token", "");
        post("/api/user/set_collect", "user_id", userId, "token", token, "type", "1", "bc_id", "2");
        post("/api/user/set_collect", "user_id", userId, "token", token, "type", "2", "bc_id", "3");
        post("/api/user/set_collect", "user_id", userId, "token", token, "type", "0", "bc_id", "4");
        post("/api/user/set_collect", "user_id", userId, "token", token, "type", "0", "bc_id", "5");

        CollectActivity activity = launch(CollectActivity.class);
        // Waits for all three tabs together: one video, one article and both recipes.
        waitFor(() -> rows(activity, 0) == 1 && rows(activity, 1) == 1 && rows(activity, 2) == 2);
        settle();

        Intent video = tapRow(activity, 0, 0);
        assertEquals(VideoDetail3Activity.class.getName(), video.getComponent().getClassName());
        assertEquals(2, ((VideoListBean.DataBeanX.ListBean.DataBean) video.getSerializableExtra("bean")).getVideo_id());
        Intent article = tapRow(activity, 1, 0);
        assertEquals(HomeCommentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("3", article.getStringExtra("id"));
        // The latest collected recipe comes first.
        Intent recipe = tapRow(activity, 2, 0);
        // Recipe 5 was collected after recipe 4, so row 0 opens it.
        assertEquals(MenuFoodStepActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals("5", recipe.getStringExtra("id"));

        // Removes the account created by login.
        post("/api/user/user_remove", "user_id", userId, "token", token);
    }
}
