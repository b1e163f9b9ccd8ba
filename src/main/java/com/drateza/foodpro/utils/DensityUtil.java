package com.drateza.foodpro.utils;

import android.content.res.Resources;

/**
 * Unit conversion from the system display density, so no Context is needed.
 */
public class DensityUtil {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
