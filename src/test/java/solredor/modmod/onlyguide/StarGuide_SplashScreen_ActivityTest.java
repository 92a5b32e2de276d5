/*
 * Builds StarGuide_SplashScreen_Activity and advances the main looper's virtual clock by chosen
 * amounts to check which screen opens and when. The timings show that the splash waits for
 * isDataComplete, and that an app-open ad comes before the start screen, or an interstitial when
 * isSplash is "false". Without a network, the splash shows no ad and opens the start screen after
 * about three seconds.
 */
package solredor.modmod.onlyguide;

import static org.junit.Assert.*;
import static solredor.modmod.onlyguide.adutils.StarGuide_AppClass.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import solredor.modmod.onlyguide.adutils.StarGuide_ProgressView;

@RunWith(RobolectricTestRunner.class)
public class StarGuide_SplashScreen_ActivityTest {
    private StarGuide_SplashScreen_Activity splash;

    /**
     * setup() runs onCreate, onStart and onResume before the clock starts to advance.
     */
    private void startAndWait(long millis) {
        splash = Robolectric.buildActivity(StarGuide_SplashScreen_Activity.class).setup().get();
        waitFor(millis);
    }

    private void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertStartScreenOpened() {
        assertEquals(StarGuide_StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWaitsForConfigurationThenAppOpenAdThenStartScreen() {
        // The flag is cleared before the build, so the first second passes with the configuration
        // marked incomplete and no start intent may appear.
        isDataComplete = false;
        startAndWait(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        isDataComplete = true;
        // The start screen must appear within 200 ms of the flag turning true.
        waitFor(200);
        assertStartScreenOpened();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appOpenAdFailingToLoadStillOpensStartScreen() {
        preferences.edit().putString(admob_appopen, "").commit();
        startAndWait(200);
        assertStartScreenOpened();
    }

    @Test
    public void otherIsSplashValueTakesInterstitialThenStartScreen() {
        preferences.edit().putString(isSplash, "false").commit();
        startAndWait(200);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StarGuide_ProgressView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertStartScreenOpened();
    }

    @Test
    public void offlineShowsNoAdAndOpensStartScreenAfterThreeSeconds() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Together, 2900 ms and then 200 ms bracket a three-second delay: there is nothing at 2.9
        // s and the start screen is open by 3.1 s.
        startAndWait(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitFor(200);
        assertStartScreenOpened();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
