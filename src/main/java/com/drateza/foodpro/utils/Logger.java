/*
 * Logs every message at error level, under the fixed "foodpro" tag or under a tag the caller
 * passes.
 */
package com.drateza.foodpro.utils;

import android.util.Log;

/**
 * Error-level logging through android.util.Log.
 */
public class Logger {
    private static final String TAG = "foodpro";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
