package com.drateza.foodpro.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage without a Context. It is the same MMKV store the screens use through mmkv,
 * so a value written there (e.g. "SP_USER_ID") is read here, and mmkv.clear() clears these keys too.
 */
public class SpUtils {

    public static String getString(String key, String defValue) {
        return MMKV.defaultMMKV().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MMKV.defaultMMKV().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        MMKV.defaultMMKV().putBoolean(key, value);
    }
}
