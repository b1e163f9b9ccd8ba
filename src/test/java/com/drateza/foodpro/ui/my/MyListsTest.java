/*
 * Robolectric tests for the liked-recipes and shared-recipes lists under 我的. One covers a pull to
 * refresh that replaces the first page. The other covers load-more paging that still reaches page
 * 2 after an offline failure. Each test logs in, creates relations on the server with relate,
 * launches the screen and waits on rows. rows reads the data of any BaseQuickAdapter set on the
 * view with id recyclerView, so it serves both screens.
 */
package com.drateza.foodpro.ui.my;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyListsTest extends AppTestCase {

    private static List<?> rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Both screens put a BaseQuickAdapter on R.id.recyclerView, so this one cast works for
        // each of them.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static List<String> names(MyLikeActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object r : rows(activity)) {
            // Liked rows are MenuListBean items. Shared rows are HomeFoodBean items, as the cast
            // near the end of the share test shows.
            names.add(((MenuListBean.DataBeanX.ListBean.DataBean) r).getF_name());
        }
        return names;
    }

    private static void relate(String path, String userId, String token, String type, String id) {
        // Links a user to an item of the given type through whatever relation the path names, such
        // as set_like or set_send here.
        post(path, "user_id", userId, "token", token, "type", type, "bc_id", id);
    }

    @Test
    public void likedRecipesListAndRefresh() {
        String userId = login("13900000708");
        String token = MMKV.defaultMMKV().getString("token", "");
        relate("/api/user/set_like", userId, token, "0", "1");
        relate("/api/user/set_like", userId, token, "0", "2");

        MyLikeActivity activity = launch(MyLikeActivity.class);
        waitFor(() -> rows(activity).size() == 2);
        // The list is newest first: recipe 1, 番茄炒蛋, was liked first and is listed last.
        assertEquals("[小米南瓜粥, 番茄炒蛋]", names(activity).toString());

        // Liked meanwhile: a pull to refresh shows it on top, in place of the old page.
        relate("/api/user/set_like", userId, token, "0", "3");
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rows(activity).size() == 3);
        assertEquals("[宫保鸡丁, 小米南瓜粥, 番茄炒蛋]", names(activity).toString());

        post("/api/user/user_remove", "user_id", userId, "token", token);
    }

    @Test
    public void sharesPageWithLoadMore() {
        String userId = login("13900000709");
        String token = MMKV.defaultMMKV().getString("token", "");
        for (int i = 0; i < 12; i++) {
            // i % 8 + 1 cycles bc_id through 1..8, so there are twelve shares and ids 1 to 4
            // appear twice. For example, i = 8 gives 1 again.
            relate("/api/user/set_send", userId, token, "0", "" + (i % 8 + 1));
        }

        MyShareActivity activity = launch(MyShareActivity.class);
        // A page holds 10 rows, so the 12 shares span two pages.
        waitFor(() -> rows(activity).size() == 10);
        settle();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Offline, a load-more fails; the next one still asks for page 2.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline. The old info is kept so the network
        // can be restored afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        rv.scrollBy(0, 100000);
        waitFor(() -> "当前网络不可用\n请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(cm).setActiveNetworkInfo(network);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling back a little and then down again triggers load-more anew. Reaching exactly 12
        // rows shows that page 2 was requested again and not skipped.
        rv.scrollBy(0, -100);
        rv.scrollBy(0, 100000);
        waitFor(() -> rows(activity).size() == 12);
        // The first share, 番茄炒蛋, is the last row of page 2.
        assertEquals("番茄炒蛋", ((HomeFoodBean.DataBeanX.ListBean.DataBean) rows(activity).get(11)).getF_name());

        post("/api/user/user_remove", "user_id", userId, "token", token);
    }
}
