/*
 * Records two article views for a new user with history_set and checks that the history screen
 * lists them newest first. After article 2 is recorded again, a pull to refresh must move it to
 * the top. Tapping a row must then open that article's comment screen with its id.
 */
package com.drateza.foodpro.ui.my.history;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyHistoryListTest extends AppTestCase {

    /**
     * Returns each row's h_id from the adapter's data, in the order the list shows them.
     */
    private static List<Integer> articles(MyHistoryListActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        List<Integer> ids = new ArrayList<>();
        for (MyHistoryListBean.DataBean.ListBean row : ((MyHistoryListAdapter) rv.getAdapter()).getData()) {
            ids.add(row.getH_id());
        }
        return ids;
    }

    @Test
    public void browsedArticlesNewestFirstRefreshAndOpen() {
        String userId = login("13900000710");
        String token = MMKV.defaultMMKV().getString("token", "");
        post("/api/user/history_set", "user_id", userId, "token", token, "n_id", "2");
        // Article 4 is recorded after article 2, so it heads the list.
        post("/api/user/history_set", "user_id", userId, "token", token, "n_id", "4");

        MyHistoryListActivity activity = launch(MyHistoryListActivity.class);
        waitFor(() -> articles(activity).size() == 2);
        assertEquals("[4, 2]", articles(activity).toString());

        // Read again elsewhere: a pull to refresh moves it to the top.
        post("/api/user/history_set", "user_id", userId, "token", token, "n_id", "2");
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        // Waits only for the top row to change, then asserts the full order.
        waitFor(() -> articles(activity).get(0) == 2);
        assertEquals("[2, 4]", articles(activity).toString());

        settle();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // After the reorder, row 1 is article 4.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));

        post("/api/user/user_remove", "user_id", userId, "token", token);
    }
}
