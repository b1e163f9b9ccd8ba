package com.drateza.foodpro.view.titlebar;

import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps a bottom input field visible above the soft keyboard.
 */
public class KeyboardConflictCompat {

    /**
     * The window shrinks to the space above the keyboard, so the field at its bottom moves up
     * with it.
     */
    public static void assistWindow(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
