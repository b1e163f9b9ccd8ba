package com.drateza.foodpro.view.dialog;

import android.app.Activity;

/**
 * Shows one loading dialog at a time and keeps it, so CommonSubscriber can dismiss it without a
 * reference to the screen.
 */
public class LoadingUtil {

    private static LoadingDialog sLoadingDialog;

    /**
     * Replaces any loading dialog still showing.
     */
    public static void show(Activity activity, String msg) {
        dismissLoading();
        sLoadingDialog = new LoadingDialog(activity, msg);
        sLoadingDialog.show();
    }

    public static void dismissLoading() {
        if (sLoadingDialog != null) {
            if (sLoadingDialog.isShowing()) {
                sLoadingDialog.dismiss();
            }
            sLoadingDialog = null;
        }
    }
}
