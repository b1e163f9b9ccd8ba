package com.drateza.foodpro.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.drateza.foodpro.app.App;

/**
 * Short toasts on the application context. Callers off the main thread (e.g. upload callbacks)
 * get the toast posted to the main thread.
 */
public class ToastUtil {

    public static void shortShow(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
