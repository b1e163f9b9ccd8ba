/*
 * Robolectric tests for the profile screen: changing the avatar through the album and camera
 * pickers, and editing the nickname and signature through PersonInfoModifyActivity. pickAvatar
 * plays out the whole chain. The head dialog starts CameraAndPictureActivity for a result. The
 * picker starts the system camera or album for a result. The test supplies that result using a
 * picture from the stubs folder, then hands the picker's own result back to the profile screen.
 * avatar reads the image URL stored on the server, so each upload is checked there and not only on
 * screen.
 */
package com.drateza.foodpro.ui.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class PersonInfoTest extends AppTestCase {

    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private static final File PICTURE = new File("stubs/data/img/art1.png");

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // ButterKnife takes one click per main-loop turn.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The avatar URL the server holds for the stored login. */
    private static String avatar() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The user id and token are the MMKV values that login stored under SP_USER_ID and token.
        JsonObject reply = post("/api/user/get_userinfo", "user_id", mmkv.getString("SP_USER_ID", ""),
                "token", mmkv.getString("token", ""));
        return reply.getAsJsonObject("data").get("img").getAsString();
    }

    /**
     * Chooses a dialog entry, plays the picker screen it starts (the camera writes its file, the
     * album hands over a picture) and returns the picker's result to the profile screen.
     */
    private static void pickAvatar(PersonInfoActivity person, int entry) throws Exception {
        tap(person, R.id.btnHead);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(entry).performClick();
        // peek reads the picker request without removing it, which leaves it for follow. Its
        // intent is kept so the picker's result can be sent back under the same request.
        Intent pickerIntent = shadowOf(person).peekNextStartedActivityForResult().intent;
        CameraAndPictureActivity picker = follow(person, CameraAndPictureActivity.class);
        // The picker's own request, for either the system camera or an image from the album.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        Intent data = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(system.getAction())) {
            // For the camera, the test writes the picture to camera/<name>.jpg under the picker's
            // files dir. name is the extra the profile screen passed. The result then carries no
            // data.
            File out = new File(picker.getFilesDir(), "camera/" + pickerIntent.getStringExtra("name") + ".jpg");
            Files.copy(PICTURE.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            // For the album, the result's data URI points at the picture file itself.
            data = new Intent().setData(Uri.fromFile(PICTURE.getAbsoluteFile()));
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, data);
        // The result code and intent that the picker set while handling the system result are
        // passed to the profile screen under its original request.
        shadowOf(person).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void avatarFromAlbumOrCameraIsUploaded() throws Exception {
        login("13900000702");
        // CAMERA is granted before the test starts so the camera entry reaches the picker without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonInfoActivity person = launch(PersonInfoActivity.class);
        waitFor(() -> "用户0702".equals(text(person, R.id.name)));

        String before = avatar();
        pickAvatar(person, R.id.photoAlbum);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String fromAlbum = avatar();
        // Each upload must change the stored URL: the album upload differs from the starting
        // value, and the camera upload differs from the album one.
        assertNotEquals(before, fromAlbum);

        // Resetting stops waitFor from matching the 修改成功 toast left over from the album upload.
        ShadowToast.reset();
        pickAvatar(person, R.id.photoTake);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(fromAlbum, avatar());
    }

    @Test
    public void nicknameAndSignatureAreSavedAndTheProfileReloads() {
        login("13900000703");
        PersonInfoActivity person = launch(PersonInfoActivity.class);
        waitFor(() -> "用户0703".equals(text(person, R.id.name)));

        tap(person, R.id.btnName);
        PersonInfoModifyActivity modify = follow(person, PersonInfoModifyActivity.class);
        // The modify screen is shared by both fields. Its type label reads 昵称 when opened from
        // btnName and 签名 when opened from btnSign.
        assertEquals("昵称", text(modify, R.id.type));
        tap(modify, R.id.rightText);
        // Saving with an empty box only shows 请输入昵称 and keeps the screen open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) modify.findViewById(R.id.name)).setText("小厨娘");
        tap(modify, R.id.rightText);
        // A successful save finishes the modify screen, and the profile then shows the new name.
        waitFor(modify::isFinishing);
        waitFor(() -> "小厨娘".equals(text(person, R.id.name)));

        tap(person, R.id.btnSign);
        modify = follow(person, PersonInfoModifyActivity.class);
        assertEquals("签名", text(modify, R.id.type));
        ((TextView) modify.findViewById(R.id.name)).setText("每天一道菜");
        tap(modify, R.id.rightText);
        // The signature goes through the same save, and it shows in the sign view after the
        // profile reloads.
        waitFor(() -> "每天一道菜".equals(text(person, R.id.sign)));
    }
}
