/*
 * Covers the consent dialog on a first launch, and SplashActivity and ADActivity on later
 * launches. returningUser sets the two SpUtils flags that skip consent and guide. The splash
 * caches a banner image in DiskLruCacheHelper under sp_adimage and its link in MMKV under
 * sp_ad_url. If an image is cached when the 1600 ms delay ends, it starts ADActivity, which counts
 * down from three before opening MainActivity; with no image it opens MainActivity directly. Tests
 * that decode cached images run in native graphics mode.
 */
package com.drateza.foodpro.ui.main.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drateza.foodpro.AppTestCase;
import com.drateza.foodpro.R;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.ui.my.PrivacyActivity;
import com.drateza.foodpro.ui.my.UseAgreementActivity;
import com.drateza.foodpro.utils.SpUtils;
import com.drateza.foodpro.utils.diskcache.DiskLruCacheHelper;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestCase {

    /** A launch after the consent was given and the guide was seen. */
    private static void returningUser() {
        // isAgree true skips the consent dialog, and sp_guide_first false skips the guide.
        SpUtils.setBoolean("isAgree", true);
        SpUtils.setBoolean("sp_guide_first", false);
    }

    @Test
    public void consentLinksOpenTheTextsAndDeclineExits() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView text = consent.findViewById(R.id.title);
        // The consent text holds two link spans: the use agreement first, the privacy policy
        // second.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        follow(splash, UseAgreementActivity.class);
        links[1].onClick(text);
        follow(splash, PrivacyActivity.class);

        // Declining closes the dialog, finishes the splash and leaves isAgree false.
        consent.findViewById(R.id.btnCancel).performClick();
        assertFalse(consent.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getBoolean("isAgree", false));
    }

    /** Native graphics, as the start runs: the cached ad is read back through BitmapFactory.decodeFile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adIsCachedThenShownWithCountdownAndItsLinkOpensOverMain() {
        returningUser();
        SplashActivity splash = launch(SplashActivity.class);
        // The banner image is cached after the splash opens, so the cache is polled.
        waitFor(() -> DiskLruCacheHelper.getInstance().getAsBitmap("sp_adimage") != null);
        assertEquals("https://www.example.com/food/ad", MMKV.defaultMMKV().getString("sp_ad_url", ""));

        // When the splash delay ends, the cached image sends the launch to the ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        ADActivity ad = follow(splash, ADActivity.class);
        TextView time = ad.findViewById(R.id.time);
        assertEquals("跳过3", time.getText().toString());
        // Each second of looper time lowers the countdown by one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过2", time.getText().toString());
        // Four more seconds take the count past zero, which opens MainActivity and finishes the
        // ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        follow(ad, MainActivity.class);
        assertTrue(ad.isFinishing());

        // Tapping the countdown skips straight to MainActivity.
        ADActivity skipped = launch(ADActivity.class);
        skipped.findViewById(R.id.time).performClick();
        follow(skipped, MainActivity.class);

        ADActivity tapped = launch(ADActivity.class);
        tapped.findViewById(R.id.image).performClick();
        // The latest start comes first: the web page opens over MainActivity.
        WebActivity web = follow(tapped, WebActivity.class);
        assertEquals("https://www.example.com/food/ad", web.getIntent().getStringExtra("url"));
        // MainActivity was started before WebActivity, so it is read next; the ad screen finishes
        // as well.
        follow(tapped, MainActivity.class);
        assertTrue(tapped.isFinishing());
    }

    /** A new ad whose image is still loading when the splash screen has gone is cached for the next launch. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adImageStillLoadingWhenTheSplashEndsIsCached() {
        returningUser();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A banner reply built by hand, pointing at a second image on the test server and a new
        // link.
        BannerBean next = new Gson().fromJson("{\"data\":[{\"content_img\":\"" + server.getUrl()
                + "/img/banner2.png\",\"content_link\":\"https://www.example.com/food/next\"}]}", BannerBean.class);
        // getBanner starts loading the image, and the activity is then destroyed before the load
        // can finish.
        splash.get().getBanner(next);
        splash.pause().stop().destroy();
        // The new link reaching MMKV after the splash is gone shows the load still completed.
        waitFor(() -> "https://www.example.com/food/next".equals(MMKV.defaultMMKV().getString("sp_ad_url", "")));
    }

    @Test
    public void laterLaunchWithoutCachedAdGoesToMain() {
        returningUser();
        // Checks that no earlier test left an ad image in the disk cache.
        assertNull(DiskLruCacheHelper.getInstance().getAsBitmap("sp_adimage"));
        // An image an earlier test loaded would come from Glide's memory at once.
        Glide.tearDown();
        // Offline, no banner image can be cached before the splash delay ends.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the app see itself offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The saved network info is put back once the delay has run.
        shadowOf(cm).setActiveNetworkInfo(network);
        follow(splash, MainActivity.class);
    }
}
