package com.drateza.foodpro.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.drateza.foodpro.R;
import com.drateza.foodpro.app.App;
import com.drateza.foodpro.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets one image as a file of the app: type 9 takes a photo, 7 picks one from the gallery, 6 lets
 * the user choose between the two. The file is named after the given name. On success the result
 * holds its absolute path in the extra "path"; a cancel returns no Intent at all, which is what the
 * callers test for.
 */
public class CameraAndPictureActivity extends BaseActivity {
    public static final int TYPE_CHOOSE = 6;
    public static final int TYPE_PICTURE = 7;
    public static final int TYPE_CAMERA = 9;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICTURE = 2;

    /**
     * Where the image ends up: the camera writes it, a picked image is copied into it.
     */
    private File mFile;

    /**
     * Built with the application context, so any screen can start it for a result.
     */
    public static Intent newIntent(int type, String name) {
        Intent intent = new Intent(App.getInstance(), CameraAndPictureActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_picture;
    }

    @Override
    public void initEventAndData() {
        // Under the files dir, which the FileProvider shares with the camera app.
        File dir = new File(getFilesDir(), "camera");
        dir.mkdirs();
        mFile = new File(dir, getIntent().getStringExtra("name") + ".jpg");

        int type = getIntent().getIntExtra("type", TYPE_CHOOSE);
        if (type == TYPE_CAMERA) {
            takePhoto();
        } else if (type == TYPE_PICTURE) {
            pickPicture();
        } else {
            findViewById(R.id.camera_choose).setVisibility(View.VISIBLE);
            findViewById(R.id.camera_take).setOnClickListener(v -> takePhoto());
            findViewById(R.id.camera_album).setOnClickListener(v -> pickPicture());
            findViewById(R.id.camera_cancel).setOnClickListener(v -> finish());
            findViewById(R.id.camera_root).setOnClickListener(v -> finish());
        }
    }

    private void takePhoto() {
        // The app declares CAMERA, so the capture intent needs it granted first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".camera.fileprovider", mFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // The picked content may have no file of its own, so it is copied into mFile.
        if (requestCode == REQUEST_PICTURE && !copy(this, data.getData(), mFile)) {
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("path", mFile.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Copies picked content into a file of the app; false when it can't be read.
     */
    public static boolean copy(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
