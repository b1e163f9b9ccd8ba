/*
 * Walks CenterActivity's two paths against the test server. A meal-time button opens
 * CenterDetailActivity on the matching menu tab, whose page lists that meal's recipes. The
 * recognition button leads through CameraAndPictureActivity's album pick to
 * FoodImgRecognitionActivity's result list. pick fakes both activity results in order: album to
 * camera screen, then camera screen back to recognition. rowTexts lays the list out by hand so
 * that Robolectric creates its rows before they are read.
 */
package com.drateza.foodpro.ui.center;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.ui.center.imgrecognition.FoodImgRecognitionActivity;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.menu.MenuAdapter;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The centre button of MainActivity: CenterActivity, its meal times and dish recognition. */
public class CenterTest extends AppTestCase {

    @Test
    public void centreButtonOpensMealTimeRecipes() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.main_tab_center).performClick();
        CenterActivity center = follow(main, CenterActivity.class);
        center.findViewById(R.id.btnMorning).performClick();
        CenterDetailActivity detail = follow(center, CenterDetailActivity.class);
        MenuTabFragment tab = (MenuTabFragment) detail.getSupportFragmentManager().findFragmentByTag("tag");
        // The morning button selects tab index 1, not 0.
        assertEquals(1, tab.tabBottom.getCurrentTab());
        // FragmentPagerAdapter's tag for the page at index 1 of the viewPager; it finds the page
        // fragment once the pager has made it.
        String pageTag = "android:switcher:" + R.id.viewPager + ":1";
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag(pageTag) != null);
        RecyclerView rv = tab.getChildFragmentManager().findFragmentByTag(pageTag).getView().findViewById(R.id.recyclerView);
        // Compares the adapter's data rather than drawn rows, so the list needs no layout here.
        waitFor(() -> names(rv).equals(Arrays.asList("蔬菜鸡蛋饼", "小米南瓜粥")));
    }

    @Test
    public void mealTimePageIsNotAddedAgainWhenMadeAgain() {
        ActivityController<CenterDetailActivity> controller = Robolectric.buildActivity(CenterDetailActivity.class,
                new Intent().putExtra("position", 2)).setup();
        // Recreating restores the saved fragments; if the activity also added its page again when
        // created, R.id.content would hold two.
        controller.recreate();
        int pages = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void recognitionEntryPicksAPhotoAndShowsTheDish() throws Exception {
        FoodImgRecognitionActivity recognition = open();
        pick(recognition, "stubs/data/img/dish1.png");
        RecyclerView rv = recognition.findViewById(R.id.recyclerView);
        // More than one text in the first row shows that the reply has been bound into it.
        waitFor(() -> rowTexts(rv).size() > 1);
        assertEquals(Arrays.asList("番茄炒蛋", "热量(每100克)：", "180", "可信度：", "0.9876", "酸甜可口的国民家常菜"),
                rowTexts(rv));
        // The dish picture loads apart from the texts, so it gets its own wait.
        waitFor(() -> ((ImageView) rv.getChildAt(0).findViewById(R.id.image_url)).getDrawable() != null);
    }

    @Test
    public void recognitionErrorReplyShowsItsMessage() throws Exception {
        // An unreadable photo is sent as an empty image, which the service refuses.
        File empty = File.createTempFile("empty", ".jpg");
        FoodImgRecognitionActivity recognition = open();
        pick(recognition, empty.getPath());
        waitFor(() -> "param image not exist".equals(ShadowToast.getTextOfLatestToast()));
        // No result, no row.
        RecyclerView rv = recognition.findViewById(R.id.recyclerView);
        // Called only for its layout pass, so a child count of 0 means no row rather than a list
        // not yet laid out.
        rowTexts(rv);
        assertEquals(0, rv.getChildCount());
    }

    /** CenterActivity's recognition entry, followed. */
    private static FoodImgRecognitionActivity open() {
        CenterActivity center = launch(CenterActivity.class);
        center.findViewById(R.id.btnRecognition).performClick();
        return follow(center, FoodImgRecognitionActivity.class);
    }

    /** Picks the file from the album through CameraAndPictureActivity and hands its result back. */
    private static void pick(FoodImgRecognitionActivity recognition, String file) throws Exception {
        recognition.findViewById(R.id.btnFoodImg).performClick();
        // The click started the camera screen for a result; its request is kept so the result can
        // be delivered back with the matching request code.
        ShadowActivity.IntentForResult forCamera = shadowOf(recognition).getNextStartedActivityForResult();
        CameraAndPictureActivity camera = launch(CameraAndPictureActivity.class, forCamera.intent);
        camera.findViewById(R.id.camera_album).performClick();
        ShadowActivity.IntentForResult forAlbum = shadowOf(camera).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".png");
        Files.copy(new File(file).toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Answers the album request with the copy's file Uri, as a gallery would return the chosen
        // picture.
        shadowOf(camera).receiveResult(forAlbum.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The camera screen must have finished with RESULT_OK; its result intent is then passed on
        // to the recognition screen.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(recognition).receiveResult(forCamera.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    }

    private static List<String> rowTexts(RecyclerView rv) {
        // Exact 1080 by 1920 specs give the list a size, so the layout pass attaches its first
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only the first row's visible texts, in tree order; an empty list when there is no row.
        return rv.getChildCount() == 0 ? new ArrayList<>() : texts(rv.getChildAt(0));
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MenuAdapter) rv.getAdapter()).getData()) {
            out.add(((MenuListBean.DataBeanX.ListBean.DataBean) o).getF_name());
        }
        return out;
    }
}
