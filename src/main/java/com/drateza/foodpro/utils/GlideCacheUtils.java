package com.drateza.foodpro.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's image caches ("清理缓存" in the settings).
 */
public class GlideCacheUtils {

    private static GlideCacheUtils instance;

    private GlideCacheUtils() {
    }

    public static synchronized GlideCacheUtils getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtils();
        }
        return instance;
    }

    /**
     * Clears the disk cache and the memory cache. Called on the main thread: Glide clears its
     * disk cache only off the main thread, so that part runs on a new thread, and its memory
     * cache only on the main thread.
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        new Thread(glide::clearDiskCache).start();
        glide.clearMemory();
    }
}
