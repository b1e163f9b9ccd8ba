/*
 * Robolectric tests for the recipe search screen: reaching it through the 菜谱 tab's search button,
 * searching by name, opening a result, and collecting and liking a result before and after login.
 * search types a name and presses the button. names reads the result names from the MenuAdapter's
 * data. layout forces the RecyclerView to build its rows so they can be clicked. ids asks the
 * server directly which recipes the user collected or liked, so the last checks rest on stored
 * state and not only on what the screen shows.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.ui.menu.MenuAdapter;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** SearchMenuActivity, opened by the search button of 菜谱. */
public class SearchMenuTest extends AppTestCase {

    @Test
    public void searchButtonOpensSearchWhichListsByNameAndOpensTheRecipe() {
        MainActivity main = launch(MainActivity.class);
        // main_tab_1 is the tag of the fragment that holds btn_search.
        main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getView()
                .findViewById(R.id.btn_search).performClick();
        SearchMenuActivity search = follow(main, SearchMenuActivity.class);
        // With an empty box, pressing search only shows the toast 请输入搜索内容.
        search.mBtnSearch.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        RecyclerView rv = search(search, "鸡");
        // The search for 鸡 must return exactly these two names, in this order.
        waitFor(() -> names(search).equals(Arrays.asList("蔬菜鸡蛋饼", "宫保鸡丁")));
        layout(rv);
        // findViewHolderForAdapterPosition returns a holder only for laid-out rows, which is why
        // layout runs first. Position 1 is 宫保鸡丁, and its recipe screen is checked next.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        MenuFoodStepActivity recipe = follow(search, MenuFoodStepActivity.class);
        waitFor(() -> "宫保鸡丁".equals(recipe.mFoodName.getText().toString()));
    }

    @Test
    public void collectAndLikeFromTheResults() {
        SearchMenuActivity search = launch(SearchMenuActivity.class);
        RecyclerView rv = search(search, "南瓜");
        waitFor(() -> names(search).equals(Arrays.asList("小米南瓜粥")));
        layout(rv);
        // Row 0 is the only result. collect_num and send_num are the views tapped to collect and
        // to like it. The like view's text is parsed as an integer so it can be compared after the
        // tap.
        TextView collect = rv.getChildAt(0).findViewById(R.id.collect_num);
        TextView like = rv.getChildAt(0).findViewById(R.id.send_num);
        int likes = Integer.parseInt(like.getText().toString());

        // Logged out, the server refuses and the app goes to login.
        collect.performClick();
        // Collecting without a login gets 请先登录 from the server reply, and the next started screen
        // is LoginActivity.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        String userId = login("13900009104");
        collect.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        layout(rv);
        like.performClick();
        // The like count the row shows goes up by one.
        assertEquals((likes + 1) + "", like.getText().toString());
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server lists exactly one collect and one like for this user, each with f_id 2.
        assertEquals(Arrays.asList("2"), ids("/api/user/get_collect", userId));
        assertEquals(Arrays.asList("2"), ids("/api/user/get_like", userId));
    }

    private static RecyclerView search(SearchMenuActivity search, String name) {
        search.mMessage.setText(name);
        settle();
        search.mBtnSearch.performClick();
        return search.mRecyclerView;
    }

    private static List<String> names(SearchMenuActivity search) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MenuAdapter) search.mRecyclerView.getAdapter()).getData()) {
            // getData holds untyped rows, so each row is cast to the search result bean to read
            // its f_name.
            out.add(((MenuListBean.DataBeanX.ListBean.DataBean) o).getF_name());
        }
        return out;
    }

    private static void layout(View v) {
        // Measuring at an exact 1080x4000 and then laying out makes the RecyclerView bind its
        // visible rows, so getChildAt and findViewHolderForAdapterPosition return views.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The f_ids of the user's collects or likes of recipes, on the server. */
    private static List<String> ids(String path, String userId) {
        // type "0" and page "1" ask for the first page of recipe entries. The reply holds one
        // object per entry in data.list.data.
        JsonObject reply = post(path, "user_id", userId, "token", MMKV.defaultMMKV().getString("token", ""),
                "type", "0", "page", "1");
        List<String> out = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data")) {
            out.add(e.getAsJsonObject().get("f_id").getAsString());
        }
        return out;
    }
}
