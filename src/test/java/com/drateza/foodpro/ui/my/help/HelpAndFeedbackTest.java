/*
 * Drives the help list and the feedback form. The first test checks that the list has four rows
 * whose answers start hidden, that tapping a question opens and closes its answer, and that the
 * list's button opens the form. The second test checks the form's toasts for a missing problem and
 * a missing contact. It then attaches an album image through the picker screen, handing each
 * result back by hand, and expects a success toast and a finishing form.
 */
package com.drateza.foodpro.ui.my.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.drateza.foodpro.ui.my.help.feedback.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpAndFeedbackTest extends AppTestCase {

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // ButterKnife takes one click per main-loop turn.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the question of row i and returns its answer as the list now shows it. */
    private static TextView toggle(RecyclerView rv, int i) {
        // The click goes to the btnTitle view inside the row, not to the row itself.
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnTitle).performClick();
        // Idling applies the adapter's change before the holder is looked up again.
        shadowOf(getMainLooper()).idle();
        // The holder is fetched afresh after the click because the row may have been rebound.
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvContent);
    }

    @Test
    public void answersOpenAndCloseAndFeedbackIsReached() {
        MyHelpListActivity help = launch(MyHelpListActivity.class);
        RecyclerView rv = help.findViewById(R.id.recyclerView);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Row 1 starts with its answer collapsed.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvContent).getVisibility());
        TextView answer = toggle(rv, 1);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().contains("闪退"));
        // A second tap on the same question hides the answer again.
        assertEquals(View.GONE, toggle(rv, 1).getVisibility());

        tap(help, R.id.btnSure);
        follow(help, FeedbackActivity.class);
    }

    @Test
    public void feedbackNeedsProblemAndContactAndTakesAnImage() {
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // On an empty form the problem field is checked first.
        tap(feedback, R.id.btnSure);
        assertEquals("输入问题", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.message)).setText("视频打不开");
        // With a problem but no contact, the second check fires.
        tap(feedback, R.id.btnSure);
        assertEquals("输入联系方式", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.etPhone)).setText("13900000705");

        // The optional image, chosen from the album on the picker's own screen.
        tap(feedback, R.id.btnUpImg);
        // The form's request to the picker is peeked and kept before follow consumes it, because
        // the picker's result must later be returned under that same request.
        Intent pickerIntent = shadowOf(feedback).peekNextStartedActivityForResult().intent;
        CameraAndPictureActivity picker = follow(feedback, CameraAndPictureActivity.class);
        picker.findViewById(R.id.camera_album).performClick();
        // The picker's own request to the album, which is answered on the next line.
        Intent album = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The chosen image is a test asset given as an absolute file URI.
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/data/img/art2.png").getAbsoluteFile())));
        // The picker's result code and intent are passed to the form under the request kept
        // earlier, just as the system would deliver them.
        shadowOf(feedback).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        tap(feedback, R.id.btnSure);
        // Submitting runs asynchronously, so the test waits for the success toast instead of
        // reading it at once.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit finishes the form.
        assertTrue(feedback.isFinishing());
    }
}
