package com.drateza.foodpro.utils;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * SpUtils and the screens' mmkv are one store: the user id written at login is what the message
 * list compares against, and logging out (mmkv.clear()) also clears SpUtils's flags.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void readsAndClearsTheMmkvStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString("SP_USER_ID", "42");
        assertEquals("42", SpUtils.getString("SP_USER_ID", ""));

        SpUtils.setBoolean("isAgree", true);
        assertTrue(SpUtils.getBoolean("isAgree", false));

        mmkv.clear();
        assertFalse(SpUtils.getBoolean("isAgree", false));
        assertEquals("", SpUtils.getString("SP_USER_ID", ""));
    }
}
