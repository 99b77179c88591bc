/*
 * Robolectric tests for SnjaAds against the stub ad SDK, where a banner appears as the text
 * "Banner ad" and an interstitial as a Toast. JUnit builds a fresh activity and container for each
 * test, so no views, Toasts or preferences carry over between tests.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    /**
     * The start time that the setUp test expects SnjaAds to store. Date(String) parses it in the
     * default time zone, and the tests only compare it with itself.
     */
    long fixed = new Date("01/01/2018").getTime();

    /**
     * Reads the time kept under "ads" in "adstimer", or 0 when none is stored.
     */
    long stored(){
        return activity.getSharedPreferences("adstimer", 0).getLong("ads", 0);
    }

    @Test
    public void setUp(){
        // Constructing SnjaAds alone must load the interstitial, because Robolectric's default
        // network counts as connected.
        assertTrue(new SnjaAds(activity).interstitialAd.isLoaded());
        assertEquals(fixed, stored());
    }

    @Test
    public void bannerTwiceLeavesOne(){
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        // A second call must replace the banner, not add another.
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertEquals("Banner ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void showOncePerInterval(){
        SnjaAds ads = new SnjaAds(activity);
        ads.show();
        assertEquals("Interstitial ad", getTextOfLatestToast());
        // Showing must move the stored time past the fixed start.
        assertTrue(stored() > fixed);
        ads.show();
        // The second show() falls inside the interval, so no second Toast appears.
        assertEquals(1, shownToastCount());
    }

    @Test
    public void offlineShowsNoAds(){
        // With a null active network, every stub request fails to fill.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        ads.show();
        assertEquals(0, container.getChildCount());
        assertEquals(0, shownToastCount());
    }

}
