package com.drateza.foodpro.utils.diskcache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drateza.foodpro.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps kept on disk across launches (the splash ad image): one PNG file per key in the app's
 * cache folder.
 */
public class DiskLruCacheHelper {

    private static DiskLruCacheHelper instance;

    private DiskLruCacheHelper() {
    }

    public static synchronized DiskLruCacheHelper getInstance() {
        if (instance == null) {
            instance = new DiskLruCacheHelper();
        }
        return instance;
    }

    /**
     * The stored bitmap, or null when nothing is stored under key.
     */
    public Bitmap getAsBitmap(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * Stores the bitmap, replacing any earlier one under key.
     */
    public void put(String key, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(file(key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    private File file(String key) {
        return new File(App.getInstance().getCacheDir(), key + ".png");
    }
}
