/*
 * Drives SearchHomeActivity against the test server. An empty query only shows a toast, and a
 * query lists the matching articles. A row opens HomeDetailActivity, and a logged-in user's
 * collect and share taps raise the counts and reach the server. click runs the looper after each
 * tap because ButterKnife drops a second tap until then. ids reads the user's article collects or
 * shares back from the server to check what it stored.
 */
package com.drateza.foodpro.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.home.detail.HomeDetailActivity;
import com.google.gson.JsonElement;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Article search, SearchHomeActivity (opened from the 首页 search button). */
public class SearchHomeTest extends AppTestCase {

    @Test
    public void findsByTitleAndTheRowOpensTheArticle() {
        SearchHomeActivity search = launch(SearchHomeActivity.class);
        click(search.mBtnSearch);
        // The empty box is caught before any search; the toast is there after one looper pass.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.mMessage.setText("调料");
        click(search.mBtnSearch);
        // Matches by title text; exactly one article is expected here.
        waitFor(() -> titles(search).equals(Arrays.asList("新手必备的十种调料")));

        // Rows exist only after layout; 2000 pixels leaves room for the single row.
        HomeFeedTest.layout(search.mRecyclerView, 2000);
        search.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        HomeDetailActivity detail = follow(search, HomeDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("新手必备的十种调料", title.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.text)).getText().toString().startsWith("生抽、老抽"));
        // The first of the article's three pictures.
        ImageView image = detail.findViewById(R.id.headImg_detail);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void collectAndShareTheArticleOfARow() {
        // Logged in first, so the collect and share are stored for this user.
        String me = login("13900008012");
        SearchHomeActivity search = launch(SearchHomeActivity.class);
        search.mMessage.setText("汤");
        click(search.mBtnSearch);
        waitFor(() -> titles(search).equals(Arrays.asList("夏天喝什么汤最解暑")));
        HomeFeedTest.layout(search.mRecyclerView, 2000);
        View row = search.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView collect = row.findViewById(R.id.collect_num);
        TextView share = row.findViewById(R.id.send_num);
        // The counts are read from the row, so the test holds for whatever the server data starts
        // with.
        int collects = Integer.parseInt(collect.getText().toString());
        int shares = Integer.parseInt(share.getText().toString());
        assertEquals(View.VISIBLE, share.getVisibility());

        collect.performClick();
        // The shown count rises at once, before the server answers.
        assertEquals((collects + 1) + "", collect.getText().toString());
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The article's h_id is 3, and it is now the user's only article collect.
        assertEquals(Arrays.asList("3"), ids("/api/user/get_collect", me));

        share.performClick();
        // Sharing goes through the system chooser; the intent inside it carries the article's link
        // as its text.
        Intent sheet = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent sent = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.example.com/food/article/3", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals((shares + 1) + "", share.getText().toString());
        // The share reaches the server after the chooser opens, so this waits instead of checking
        // once.
        waitFor(() -> ids("/api/user/get_send", me).equals(Arrays.asList("3")));
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap until it has). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(SearchHomeActivity search) {
        List<String> out = new ArrayList<>();
        for (HomeFood2Bean.DataBean.ListBean item : ((HomeAdapter) search.mRecyclerView.getAdapter()).getData()) {
            out.add(item.getTitle());
        }
        return out;
    }

    /** The h_ids of the user's collects or shares of articles, on the server. */
    private static List<String> ids(String path, String userId) {
        List<String> out = new ArrayList<>();
        // Type 2 selects articles, whose key is h_id; only page 1 of the results is read.
        for (JsonElement e : post(path, "user_id", userId, "token", MMKV.defaultMMKV().getString("token", ""),
                "type", "2", "page", "1").getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data")) {
            out.add(e.getAsJsonObject().get("h_id").getAsString());
        }
        return out;
    }
}
