/*
 * Robolectric tests for the home screen, run against a MainActivity that setup() has taken through
 * create, start and resume. JUnit makes a new instance for each test method, so each test gets a
 * fresh activity. The tests check the launcher entry and button labels, and that each button
 * starts a page whose WebView loads its own asset. They also check that the interstitial shows
 * only once, and that both ads reload after a delay. The ad checks depend on the stub Mobile Ads
 * classes, where a loaded ad is the banner text "Ad" or an AlertDialog.
 */
package app.tv.z.ztvapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensHomeScreenWithLabelledButtonsAndBanner() {
        Intent launch = home.getPackageManager().getLaunchIntentForPackage("app.tv.z.ztvapp");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Geo News", text(R.id.geonews));
        assertEquals("Din News", text(R.id.dinnews));
        assertEquals("Aaj News", text(R.id.aajnews));
        assertEquals("Samaa News", text(R.id.samaa));
        assertEquals("Ad", text(R.id.adView));
    }

    @Test
    public void eachButtonOpensItsPage() throws Exception {
        TextView[] buttons = {home.geonews, home.dinnews, home.aajnews, home.samaa};
        Class<?>[] pages = {geonews.class, dinnews.class, aajnews.class, samaanews.class};
        int[] webViews = {R.id.geonews, R.id.dinnews, R.id.aajnews, R.id.samaanews};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            String name = pages[i].getSimpleName();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(
                    pages[i].asSubclass(Activity.class), started).setup().get();
            WebView webView = page.findViewById(webViews[i]);
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertEquals("file:///android_asset/" + name + ".html",
                    shadowOf(webView).getLastLoadedUrl());
            // Opening the asset throws an IOException if the HTML file is not bundled, so a
            // missing page fails the test. Closing it releases the stream.
            page.getAssets().open(name + ".html").close();
        }
    }

    @Test
    public void interstitialShowsOnceWhenLoaded() {
        // The interstitial requested during setup is expected to have loaded already and to be on
        // screen.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        home.displayInterstitial();
        // The stub's show() cleared its loaded flag, so a second call must not open another
        // dialog.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void adsReloadAfterEightySeconds() throws Exception {
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class);
        TextView leftBanner = left.setup().get().findViewById(R.id.adView);
        left.destroy();
        leftBanner.setText("");
        Dialog first = ShadowDialog.getLatestDialog();
        TextView banner = home.findViewById(R.id.adView);
        banner.setText("");
        // Waits in real time for up to 100 s, sleeping 500 ms at a time. Each pass idles the main
        // looper so that work posted to it runs, until the banner shows "Ad" again.
        long end = System.currentTimeMillis() + 100_000;
        while (banner.length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ad", text(R.id.adView));
        // Gives the reloaded interstitial time to load and appear as a new dialog.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, leftBanner.length());
    }
}
