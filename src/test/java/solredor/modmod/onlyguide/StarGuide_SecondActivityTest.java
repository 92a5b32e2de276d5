/*
 * Robolectric tests of StarGuide_SecondActivity's three tiles and its two back paths. Each
 * assertion comes straight after a click or back press without advancing the looper, so every ad
 * load, dismissal and resulting navigation must complete within that call. Robolectric starts a
 * fresh application for each test and its onCreate refills preferences from resources, so values
 * written here with commit() last for one test only.
 */
package solredor.modmod.onlyguide;

import static org.junit.Assert.*;
import static solredor.modmod.onlyguide.adutils.StarGuide_AppClass.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import solredor.modmod.onlyguide.adutils.StarGuide_ProgressView;

@RunWith(RobolectricTestRunner.class)
public class StarGuide_SecondActivityTest {
    /**
     * As a field initializer, this gives every test method a newly built activity that has been
     * through setup().
     */
    private final StarGuide_SecondActivity activity = Robolectric.buildActivity(StarGuide_SecondActivity.class).setup().get();

    /**
     * Clicks the view with this id and returns the next started intent Robolectric recorded, or
     * null; reading an intent consumes it.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Accepts only a Custom Tabs view intent for link aimed at the com.android.chrome package,
     * with a session extra and toolbar colour 0xFF3F51B5.
     */
    private static void assertBrowserLaunch(Intent intent, String link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(Uri.parse(link), intent.getData());
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF3F51B5, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    /**
     * Passes only if the most recent dialog is the loader and it is already dismissed, which means
     * the interstitial flow finished inside the click.
     */
    private static void assertLoaderShownAndGone() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof StarGuide_ProgressView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playWinShowsInterstitialThenOpensTheConfiguredLink() {
        assertBrowserLaunch(click(R.id.loutPlaywin), "https://www.qureka.com/");
        assertLoaderShownAndGone();

        // The second click must open the new value, so the activity reads the link from
        // preferences at click time and does not cache it at creation.
        preferences.edit().putString(qurekalink, "https://example.org/play").commit();
        assertBrowserLaunch(click(R.id.loutPlaywin), "https://example.org/play");
    }

    @Test
    public void latestGameOpensTheLinkWithNoInterstitial() {
        assertBrowserLaunch(click(R.id.loutLetestGame), "https://www.qureka.com/");
        // Null means no dialog was created at all during this test, not merely that none is
        // showing.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void guideShowsInterstitialThenTheGuideText() {
        Intent intent = click(R.id.loutGuide);
        assertLoaderShownAndGone();
        // Robolectric records started activities without launching them, so the captured intent is
        // used to build the guide screen by hand.
        StarGuideActivity guide = Robolectric.buildActivity(StarGuideActivity.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        guide.getWindow().getDecorView().findViewsWithText(found, guide.getString(R.string.guide_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsLoaderAndAppOpenAdThenFinishes() {
        activity.onBackPressed();
        // The test reads dialogView directly, so the field must stay visible to this package.
        assertSame(activity.dialogView, ShadowDialog.getLatestDialog());
        assertFalse(activity.dialogView.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowFinishesEvenWhenTheAdFailsToLoad() {
        // An empty app-open unit id makes the load fail, which checks that the back arrow still
        // finishes the activity.
        preferences.edit().putString(admob_appopen, "").commit();
        click(R.id.imgBack);
        assertFalse(activity.dialogView.isShowing());
        assertTrue(activity.isFinishing());
    }
}
