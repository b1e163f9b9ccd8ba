package com.drateza.foodpro.utils;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Checks and reads of strings and input fields.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * True when the field holds nothing but spaces.
     */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(viewToString(editText));
    }

    /**
     * Shows msg and returns true when the field is blank, so the caller can stop there.
     */
    public static boolean emptyToast(EditText editText, String msg) {
        if (isEmpty(editText)) {
            ToastUtil.shortShow(msg);
            return true;
        }
        return false;
    }

    /**
     * The field's text without leading and trailing spaces.
     */
    public static String viewToString(EditText editText) {
        return editText.getText().toString().trim();
    }
}
