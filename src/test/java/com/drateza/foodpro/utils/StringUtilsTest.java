package com.drateza.foodpro.utils;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * emptyToast is the guard in front of every form request: a blank field stops the click with a
 * toast, a filled one lets it through.
 */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void blankFieldStopsWithToast() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("   ");
        assertTrue(StringUtils.emptyToast(field, "请输入手机号"));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filledFieldPasses() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("13800000000");
        assertFalse(StringUtils.emptyToast(field, "请输入手机号"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
