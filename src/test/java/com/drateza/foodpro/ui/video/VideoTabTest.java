/*
 * Tests the home tab with its 关注 and 发现 pages. The first test checks the tab labels and that the
 * pager starts on 发现 with ten items. It then checks that a search from the keyboard narrows the
 * feed to one title and that the search button opens the search screen. The second test checks
 * that an article collected while another main tab is showing does not change 发现 at once. When the
 * home tab is selected again, that item's collect count must rise by exactly one.
 */
package com.drateza.foodpro.ui.video;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.home.HomeAdapter;
import com.drateza.foodpro.ui.home.HomeFragment;
import com.drateza.foodpro.ui.home.SearchHomeActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** 首页: VideoTabFragment, the tabs 关注 and 发现 above a search box. */
public class VideoTabTest extends AppTestCase {

    @Test
    public void opensOnDiscoverSearchesFromTheKeyboardAndItsButtonOpensSearch() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.main_tab_video).performClick();
        // The home tab's fragment is found by its tag main_tab_0.
        VideoTabFragment tab = (VideoTabFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        assertEquals(Arrays.asList("关注", "发现"), texts(tab.tabBottom));
        // Page 1 is 发现 and page 0 is 关注.
        assertEquals(1, tab.viewPager.getCurrentItem());
        HomeFragment discover = (HomeFragment) tab.fragmentList.get(1);
        waitFor(() -> titles(discover).size() == 10);

        tab.etSearch.setText("蒸鸡蛋");
        // Sending IME_ACTION_SEARCH to the field has the same effect as pressing the keyboard's
        // search key.
        tab.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> titles(discover).equals(Arrays.asList("零失败的蒸鸡蛋羹")));

        tab.btnSearch.performClick();
        follow(main, SearchHomeActivity.class);
    }

    @Test
    public void comingBackToHomeRefreshesTheDiscoverPage() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.main_tab_video).performClick();
        HomeFragment discover = (HomeFragment) ((VideoTabFragment) main.getSupportFragmentManager()
                .findFragmentByTag("main_tab_0")).fragmentList.get(1);
        waitFor(() -> titles(discover).contains("夏天喝什么汤最解暑"));
        // The count is taken before the collect so that the later check can expect exactly one
        // more.
        int collects = collects(discover, "夏天喝什么汤最解暑");

        // Someone logs in and collects the article while the recipes tab is showing.
        String me = login("13900008011");
        // Type 2 with bc_id 3 collects this article.
        post("/api/user/set_collect", "user_id", me, "token", MMKV.defaultMMKV().getString("token", ""),
                "bc_id", "3", "type", "2");
        main.findViewById(R.id.main_tab_menu).performClick();
        settle();
        // While the recipes tab is showing, 发现 keeps its old count.
        assertEquals(collects, collects(discover, "夏天喝什么汤最解暑"));
        main.findViewById(R.id.main_tab_video).performClick();
        // Selecting the home tab again reloads 发现, which picks up the new collect.
        waitFor(() -> collects(discover, "夏天喝什么汤最解暑") == collects + 1);
    }

    private static List<HomeFood2Bean.DataBean.ListBean> items(HomeFragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
        // Reads the adapter's data, so the page's view must already exist.
        return ((HomeAdapter) rv.getAdapter()).getData();
    }

    private static List<String> titles(HomeFragment page) {
        List<String> out = new ArrayList<>();
        for (HomeFood2Bean.DataBean.ListBean item : items(page)) {
            out.add(item.getTitle());
        }
        return out;
    }

    private static int collects(HomeFragment page, String title) {
        // The title must be present, because indexOf would give -1 and get(-1) would throw.
        return items(page).get(titles(page).indexOf(title)).getCollect_num();
    }
}
