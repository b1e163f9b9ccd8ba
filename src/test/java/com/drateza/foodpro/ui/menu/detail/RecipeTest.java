/*
 * Robolectric tests that open the recipe screen for recipe id "1" and check its facts, ingredient
 * list, tags and step rows, then go from its comment entry to the comment screen and post a
 * comment before and after logging in. Each test drives the screens through their fields and
 * views. Each one waits with waitFor for results that come back asynchronously from the same
 * server that login and post reach. The data helper reads the comment list from the
 * HomeCommentAdapter's backing data, so counts and order are checked against that data and not
 * against laid-out rows.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.HomeCommentAdapter;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MenuFoodStepActivity, a recipe, and MenuDetailActivity, its comments. */
public class RecipeTest extends AppTestCase {

    @Test
    public void recipeShowsFactsIngredientsStepsAndTags() {
        MenuFoodStepActivity recipe = launch(MenuFoodStepActivity.class, new Intent().putExtra("id", "1"));
        // The test waits for the step adapter to be present before it reads any text field below,
        // and treats that as the sign that the recipe has loaded.
        waitFor(() -> recipe.mRecyclerView.getAdapter() != null);
        assertEquals(Arrays.asList("番茄炒蛋", "家常菜", "<10分钟", "180卡路里"), Arrays.asList(
                recipe.mFoodName.getText().toString(), recipe.mFoodType.getText().toString(),
                recipe.mFoodTime.getText().toString(), recipe.mFoodLaluli.getText().toString()));
        // The main ingredient first, then the 辅料 under their own heading.
        assertEquals(Arrays.asList("鸡蛋", "3个", "辅料", "番茄", "2个", "白糖", "5克", "盐", "3克"), texts(recipe.mMaterial));
        assertEquals(Arrays.asList("家常", "快手", "下饭"), texts(recipe.mIdFlowlayout));

        RecyclerView steps = recipe.mRecyclerView;
        // A RecyclerView creates child views only during layout. The list is measured and laid out
        // at an exact 1080x4000 size, which is tall enough for all three step rows to become
        // children.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 1080, 4000);
        assertEquals(3, steps.getChildCount());
        // Child 2 is the third step row, and its texts are read in view order: the step title,
        // then the description.
        assertEquals(Arrays.asList("第三步", "炒软番茄，放入鸡蛋，加糖和盐翻匀出锅。"), texts(steps.getChildAt(2)));
        // Images arrive later than the texts, so the test waits until both the header image and
        // the image of the third step hold a drawable.
        waitFor(() -> recipe.mImg.getDrawable() != null
                && ((ImageView) steps.getChildAt(2).findViewById(R.id.img)).getDrawable() != null);
    }

    @Test
    public void commentsEntryListsAndPostsBehindLogin() {
        MenuFoodStepActivity recipe = launch(MenuFoodStepActivity.class, new Intent().putExtra("id", "1"));
        TextView entry = recipe.findViewById(R.id.rightText);
        assertEquals("评论", entry.getText().toString());
        entry.performClick();
        // follow takes the screen that the entry click started, so the comment screen under test
        // is the one opened from the recipe.
        MenuDetailActivity comments = follow(recipe, MenuDetailActivity.class);
        waitFor(() -> data(comments).size() > 0);
        int before = data(comments).size();
        // before is the number of comments that recipe 1 already has. The header shows it as
        // 全部评论(before), and the list's last item holds the expected existing comment.
        assertEquals("全部评论(" + before + ")", comments.mCommentNum.getText().toString());
        assertEquals("放一点点糖真的很提鲜。", data(comments).get(before - 1).getContent());

        // With an empty message box, the send button only shows the toast 说点什么吧.
        comments.mBtnSure.performClick();
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        comments.mMessage.setText("周末试试");
        settle();
        comments.mBtnSure.performClick();
        // When logged out, sending a non-empty comment shows 请先登录 and starts LoginActivity. The
        // next line reads that activity from the shadow's queue of started activities.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());

        login("13900009103");
        settle();
        comments.mBtnSure.performClick();
        // After login the same click posts the comment. It is expected at index 0, and the header
        // count becomes before + 1.
        waitFor(() -> data(comments).size() == before + 1);
        assertEquals("周末试试", data(comments).get(0).getContent());
        assertEquals("全部评论(" + (before + 1) + ")", comments.mCommentNum.getText().toString());
    }

    @Test
    public void commentPostedAfterLoadingMoreShowsTheListFromTheTop() {
        // Eleven comments on recipe 2 make the first page hold 10 rows, so the list can only grow
        // past 10 through load-more.
        String userId = login("13900009104");
        String token = MMKV.defaultMMKV().getString("token", "");
        for (int i = 1; i <= 11; i++) {
            post("/api/user/set_comment", "user_id", userId, "token", token, "type", "0", "bc_id", "2", "content", "第" + i + "条");
        }
        MenuDetailActivity comments = launch(MenuDetailActivity.class, new Intent().putExtra("id", "2"));
        waitFor(() -> data(comments).size() == 10);
        settle();
        // Scrolling far past the end reaches the list's bottom and triggers load-more for the next
        // page.
        comments.mRecyclerView.scrollBy(0, 100000);
        waitFor(() -> data(comments).size() > 10);

        comments.mMessage.setText("再来一条");
        comments.mBtnSure.performClick();
        waitFor(() -> "再来一条".equals(data(comments).get(0).getContent()));
        // Posting after a load-more shows the list from page 1 again. The new comment is on top
        // and the size is one page of 10, not the 11 loaded rows plus one.
        assertEquals(10, data(comments).size());
        // Asks the server to remove the user this test logged in as, using the token read at the
        // start.
        post("/api/user/user_remove", "user_id", userId, "token", token);
    }

    /**
     * Returns the adapter's backing list, which holds every loaded comment even when its row has
     * not been laid out.
     */
    private static List<CommentBean.DataBeanX.ListBean.DataBean> data(MenuDetailActivity comments) {
        return ((HomeCommentAdapter) comments.mRecyclerView.getAdapter()).getData();
    }
}
