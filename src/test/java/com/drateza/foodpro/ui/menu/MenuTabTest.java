/*
 * Tests the recipe tab MainActivity opens on. MenuTabFragment hosts MenuFragment pages in a
 * ViewPager: 全部 at page 0 and the meal times at 1 to 3, each listing recipes from the test server
 * through MenuAdapter. A page is reached by the tag FragmentPagerAdapter gives it, and recipe
 * names are read from the adapter data. A recipe's row is found at its data index plus the
 * adapter's header count, because the banner is a header row. Views exist only after a layout
 * pass, so each view check lays out the list first. started takes the newest started intent and
 * checks its target.
 */
package com.drateza.foodpro.ui.menu;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.menu.detail.MenuFoodStepActivity;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 菜谱, the tab MainActivity opens on: MenuTabFragment over four MenuFragment pages. */
public class MenuTabTest extends AppTestCase {
    /** Every recipe of the seed data, newest first, as the 全部 tab lists them. */
    private static final List<String> ALL = Arrays.asList("蔬菜鸡蛋饼", "一分钟看懂空气炸锅", "清蒸鲈鱼",
            "厨具节限时特惠", "宫保鸡丁", "新鲜食材次日达", "小米南瓜粥", "番茄炒蛋");

    @Test
    public void defaultTabShowsBannerAndRowsByKindAndOpensThem() {
        MainActivity main = launch(MainActivity.class);
        // Page 0 is 全部, the only page showing a banner.
        MenuFragment page = page(main, 0);
        waitFor(() -> names(page).equals(ALL));
        // A tall layout pass so that the rows checked below are bound.
        layout(page.mRecyclerView);
        assertEquals(View.VISIBLE, page.mBannerGuideContent.getVisibility());

        ViewPager banner = (ViewPager) page.mBannerGuideContent.getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Tapping a banner page opens WebActivity with that banner's link.
        banner.getChildAt(0).performClick();
        assertEquals("https://www.example.com/food/spring", started(main, WebActivity.class).getStringExtra("url"));

        // The layout follows is_big: three images, video ad, recipe, link, one image, ad, image and text.
        assertNotNull(row(page, "蔬菜鸡蛋饼").findViewById(R.id.img3));
        assertNotNull(row(page, "一分钟看懂空气炸锅").findViewById(R.id.player));
        assertEquals(Arrays.asList("清蒸鲈鱼", "鲜嫩清淡，适合晚餐"), texts(row(page, "清蒸鲈鱼")));
        assertEquals(Arrays.asList("宫保鸡丁", "经典川菜", "2024-04-22 12:00"), texts(row(page, "宫保鸡丁")));
        assertTrue(texts(row(page, "新鲜食材次日达")).contains("广告"));
        assertNotNull(row(page, "小米南瓜粥").findViewById(R.id.collect_num));

        // An ad row opens its link in WebActivity, and a recipe row opens MenuFoodStepActivity
        // with its id.
        row(page, "厨具节限时特惠").performClick();
        assertEquals("https://www.example.com/food/ad", started(main, WebActivity.class).getStringExtra("url"));
        row(page, "清蒸鲈鱼").performClick();
        assertEquals("4", started(main, MenuFoodStepActivity.class).getStringExtra("id"));
    }

    @Test
    public void mealTabsListByDayTimeAndTheSearchBoxFiltersByName() {
        MainActivity main = launch(MainActivity.class);
        MenuTabFragment tab = (MenuTabFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        waitFor(() -> names(page(main, 0)).equals(ALL));
        // Page 1 was made and loaded while 全部 was showing; becoming visible loads it again.
        MenuFragment breakfast = page(main, 1);
        // Before it is shown, this page holds as many recipes as 全部.
        waitFor(() -> names(breakfast).size() == ALL.size());
        tabView(tab, 1).performClick();
        waitFor(() -> names(breakfast).equals(Arrays.asList("蔬菜鸡蛋饼", "小米南瓜粥")));
        // Meal pages hide the banner.
        assertEquals(View.GONE, breakfast.mBannerGuideContent.getVisibility());
        tabView(tab, 3).performClick();
        MenuFragment dinner = page(main, 3);
        waitFor(() -> names(dinner).equals(Arrays.asList("清蒸鲈鱼")));

        tabView(tab, 2).performClick();
        MenuFragment lunch = page(main, 2);
        waitFor(() -> names(lunch).equals(Arrays.asList("宫保鸡丁", "番茄炒蛋")));
        // Surrounding spaces are trimmed, and the search filters the lunch page that is showing.
        tab.etSearch.setText(" 鸡 ");
        tab.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(lunch).equals(Arrays.asList("宫保鸡丁")));
        // A name no recipe has leaves the empty view.
        tab.etSearch.setText("火锅");
        tab.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(lunch).isEmpty());
        layout(lunch.mRecyclerView);
        // With no data, the adapter's only row is its empty view.
        assertNotNull(lunch.mRecyclerView.getChildAt(0).findViewById(R.id.emptyDescribe));
    }

    @Test
    public void collectAndLikeNeedLoginThenCountOnTheTappedRow() {
        MainActivity main = launch(MainActivity.class);
        MenuFragment page = page(main, 0);
        waitFor(() -> names(page).equals(ALL));
        layout(page.mRecyclerView);
        TextView collect = row(page, "小米南瓜粥").findViewById(R.id.collect_num);
        TextView like = row(page, "小米南瓜粥").findViewById(R.id.send_num);
        // The counts are read before tapping, so the checks hold whatever the seeded values are.
        int collects = Integer.parseInt(collect.getText().toString());
        int likes = Integer.parseInt(like.getText().toString());

        // Logged out, collect opens LoginActivity and leaves the count as it was.
        collect.performClick();
        started(main, LoginActivity.class);
        assertEquals(collects + "", collect.getText().toString());

        String userId = login("13900009101");
        // The count is read right after the tap, before the success toast is awaited, so it
        // changes on the row at once.
        collect.performClick();
        // The count of the tapped row goes up, not that of the row above (the banner is a row).
        assertEquals((collects + 1) + "", collect.getText().toString());
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        layout(page.mRecyclerView);
        like.performClick();
        assertEquals((likes + 1) + "", like.getText().toString());
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Recipe 2, the tapped 小米南瓜粥, is the only recipe this new user has collected and liked.
        assertEquals(Arrays.asList("2"), ids("/api/user/get_collect", userId));
        assertEquals(Arrays.asList("2"), ids("/api/user/get_like", userId));
    }

    @Test
    public void videoAdRowPlaysInlineAndStopsWhenScrolledAway() {
        MainActivity main = launch(MainActivity.class);
        MenuFragment page = page(main, 0);
        waitFor(() -> names(page).equals(ALL));
        RecyclerView rv = page.mRecyclerView;
        // A 900-pixel window, so scrolling by 3000 pixels takes the video row off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 900);
        IjkVideoView player = row(page, "一分钟看懂空气炸锅").findViewById(R.id.player);
        assertTrue(player.getUrl().endsWith("/video/ad.mp4"));
        // The row's own controller starts the player when tapped.
        player.getChildAt(0).performClick();
        // The player plays right after the tap, with no looper run in between.
        assertTrue(player.isPlaying());
        rv.scrollBy(0, 3000);
        // Once the row has left the layout, the player must have stopped.
        assertNull(findRow(page, "一分钟看懂空气炸锅"));
        assertFalse(player.isPlaying());
    }

    /** The recipe tab of MainActivity and its page {@code index}, once made. */
    private static MenuFragment page(MainActivity main, int index) {
        MenuTabFragment tab = (MenuTabFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        String tag = "android:switcher:" + R.id.viewPager + ":" + index;
        // The pager makes its pages after the tab is shown, so the lookup waits until the fragment
        // exists.
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (MenuFragment) tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static View tabView(MenuTabFragment tab, int index) {
        // The tab bar's first child holds one view per tab, in page order.
        return ((ViewGroup) tab.tabBottom.getChildAt(0)).getChildAt(index);
    }

    private static List<String> names(MenuFragment page) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MenuAdapter) page.mRecyclerView.getAdapter()).getData()) {
            out.add(((MenuListBean.DataBeanX.ListBean.DataBean) o).getF_name());
        }
        return out;
    }

    /** The laid-out row of the recipe with this name, or null when it is off screen. */
    private static View findRow(MenuFragment page, String name) {
        int header = ((MenuAdapter) page.mRecyclerView.getAdapter()).getHeaderLayoutCount();
        // For example, with one header row, 清蒸鲈鱼 at data index 2 is adapter position 3.
        RecyclerView.ViewHolder holder = page.mRecyclerView.findViewHolderForAdapterPosition(names(page).indexOf(name) + header);
        return holder == null ? null : holder.itemView;
    }

    private static View row(MenuFragment page, String name) {
        View row = findRow(page, name);
        assertNotNull(name, row);
        return row;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    private static Intent started(MainActivity main, Class<?> type) {
        // getNextStartedActivity takes the newest start, so each call reads the start that came
        // before the previous one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The f_ids of the user's collects or likes of recipes, on the server. */
    private static List<String> ids(String path, String userId) {
        // type 0 asks for recipes, and only the first page is read.
        JsonObject reply = post(path, "user_id", userId, "token", MMKV.defaultMMKV().getString("token", ""),
                "type", "0", "page", "1");
        List<String> out = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data")) {
            out.add(e.getAsJsonObject().get("f_id").getAsString());
        }
        return out;
    }
}
