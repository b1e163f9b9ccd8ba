/*
 * Walks a first launch from SplashActivity through the consent dialog and GuideActivity into
 * MainActivity. Accepting consent closes the dialog, and after 1600 ms of main looper time the
 * splash starts the guide. The guide's enter button appears only once the pager reaches page 3. In
 * MainActivity each bottom tab, once clicked, puts its own fragment under the tag main_tab_ plus
 * its index, with recipes at 1.
 */
package com.drateza.foodpro.ui.main;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.ui.info.InfoFragment;
import com.drateza.foodpro.ui.main.splash.GuideActivity;
import com.drateza.foodpro.ui.main.splash.SplashActivity;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;
import com.drateza.foodpro.ui.my.MyFragment;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.view.dialog.ProtocolDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

public class FirstLaunchTest extends AppTestCase {

    @Test
    public void consentThenGuideThenMainWithFourTabs() {
        SplashActivity splash = launch(SplashActivity.class);
        // On this launch the splash shows ProtocolDialog at once.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof ProtocolDialog);
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.btnSure).performClick();
        assertFalse(consent.isShowing());
        // Runs the splash delay, after which the guide starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        GuideActivity guide = follow(splash, GuideActivity.class);

        ViewPager pager = guide.findViewById(R.id.viewPager);
        View enter = guide.findViewById(R.id.btn_guide_enter);
        assertEquals(View.GONE, enter.getVisibility());
        // Moving the pager to page 3 is what reveals the enter button.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        MainActivity main = follow(guide, MainActivity.class);
        // Only the recipe tab exists at start; the other three fragments are made by clicking
        // their tabs.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_1") instanceof MenuTabFragment);
        for (int id : new int[]{R.id.main_tab_video, R.id.main_tab_info, R.id.main_tab_my}) {
            main.findViewById(id).performClick();
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0") instanceof VideoTabFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_2") instanceof InfoFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_3") instanceof MyFragment);
    }
}
