/*
 * Posts comments of three kinds for a new user and then checks the my-comments screen. Tab 0 must
 * show the type 1 comment, tab 2 the type 0 comment and tab 1 the eleven type 2 comments. Tab 1
 * first shows only ten of them. Scrolling that tab to its end must append the remaining one below,
 * which keeps the whole list newest first.
 */
package com.drateza.foodpro.ui.my.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CommentActivityTest extends AppTestCase {

    /** The comments a tab shows, as their texts. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(CommentActivity activity, int tab) {
        // getView stays null until the tab's fragment has created its view, so the tab must have
        // been built before this is called.
        View page = activity.fragmentList.get(tab).getView();
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (MyCommentBean.DataBeanX.ListBean.DataBean c
                : ((BaseQuickAdapter<MyCommentBean.DataBeanX.ListBean.DataBean, ?>) rv.getAdapter()).getData()) {
            out.add(c.getContent());
        }
        return out;
    }

    @Test
    public void eachTabListsItsKindAndLoadsMore() {
        String userId = login("13900000706");
        String token = MMKV.defaultMMKV().getString("token", "");
        post("/api/user/set_comment", "user_id", userId, "token", token, "type", "1", "bc_id", "1", "content", "视频不错");
        post("/api/user/set_comment", "user_id", userId, "token", token, "type", "0", "bc_id", "1", "content", "照着做了");
        // Eleven article comments are one more than the ten the tab first shows, so a second page
        // has to be loaded.
        for (int i = 1; i <= 11; i++) {
            post("/api/user/set_comment", "user_id", userId, "token", token, "type", "2", "bc_id", "1", "content", "文章" + i);
        }

        CommentActivity activity = launch(CommentActivity.class);
        // Tab 1 holds at 10 here, which is its first page.
        waitFor(() -> shown(activity, 0).size() == 1 && shown(activity, 1).size() == 10 && shown(activity, 2).size() == 1);
        assertEquals("[视频不错]", shown(activity, 0).toString());
        assertEquals("[照着做了]", shown(activity, 2).toString());

        // The 文章 tab: scrolled to its end, the next page is added below the first.
        activity.viewPager.setCurrentItem(1);
        // The list is taken only after the pager has moved to tab 1.
        RecyclerView rv = activity.fragmentList.get(1).getView().findViewById(R.id.recyclerView);
        settle();
        // A scroll far past the end reaches the last row, and reaching it makes the tab load its
        // next page.
        rv.scrollBy(0, 100000);
        waitFor(() -> shown(activity, 1).size() == 11);
        // 文章11 was posted last, so it heads the list, and 文章1 sits at index 10 as the only row of
        // the second page.
        assertEquals("文章11", shown(activity, 1).get(0));
        assertEquals("文章1", shown(activity, 1).get(10));

        post("/api/user/user_remove", "user_id", userId, "token", token);
    }
}
