/*
 * Covers publishing a video. The first test picks a 200 KB file through the content chooser that
 * CenterActivity starts and opens the upload screen. It checks that an empty topic is refused with
 * a toast, and that a filled topic is published: the loading dialog closes, the screen finishes
 * and a row appears in the video feed under the logged-in user's nickname. The second test starts
 * the upload screen on a path with no file. It checks the error toast, the closed dialog, the
 * screen staying open and the absence of a feed row.
 */
package com.drateza.foodpro.ui.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.center.CenterActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a video: picked on the centre "+" screen, uploaded through VOD, then in the feed. */
public class UpVideoTest extends AppTestCase {

    @Test
    public void pickedVideoNeedsATopicThenIsPublishedIntoTheFeed() throws IOException {
        login("13800000001");
        CenterActivity center = launch(CenterActivity.class);
        center.findViewById(R.id.btnUpVideo).performClick();
        // The chooser request is kept so its result can be returned below.
        ShadowActivity.IntentForResult pick = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // A 200 KB temporary file of zero bytes is returned as the picked video.
        File video = File.createTempFile("picked", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[200 * 1024]);
        }
        // An OK result carrying a file URI is what makes CenterActivity open UpVideoActivity.
        shadowOf(center).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        UpVideoActivity up = follow(center, UpVideoActivity.class);

        // With the topic still empty, publishing is refused.
        up.findViewById(R.id.btnSure).performClick();
        settle();
        // The toast text is compared exactly, including its trailing bar.
        assertEquals("请加个话题|", ShadowToast.getTextOfLatestToast());

        ((EditText) up.findViewById(R.id.etContent)).setText("周末的红烧肉");
        up.findViewById(R.id.btnSure).performClick();
        // Upload and publish run asynchronously, and the screen finishing marks their end.
        waitFor(up::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be closed once publishing ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsonObject row = feedRow("周末的红烧肉");
        assertEquals("美食小当家", row.get("nickname").getAsString());
    }

    @Test
    public void failedUploadShowsWhyAndPublishesNothing() {
        login("13800000001");
        // The path is given directly as videoPath, skipping the chooser, and no file exists at it.
        Intent intent = new Intent().putExtra("videoPath", new File("no-such-video.mp4").getAbsolutePath());
        UpVideoActivity up = launch(UpVideoActivity.class, intent);
        ((EditText) up.findViewById(R.id.etContent)).setText("没有传上去的视频");
        up.findViewById(R.id.btnSure).performClick();
        waitFor(() -> "文件不存在".equals(ShadowToast.getTextOfLatestToast()));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        // A failed upload leaves the screen open.
        assertFalse(up.isFinishing());
        assertNull(feedRow("没有传上去的视频"));
    }

    /** The row of index/get_video (the 发现 video feed) with this title, or null. */
    private static JsonObject feedRow(String title) {
        // The server filters page 1 by title, and the loop still requires an exact match, so null
        // means no row on that page has this title.
        JsonObject feed = post("/api/index/get_video", "page", "1", "title", title);
        for (JsonElement row : feed.getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data")) {
            if (title.equals(row.getAsJsonObject().get("title").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
