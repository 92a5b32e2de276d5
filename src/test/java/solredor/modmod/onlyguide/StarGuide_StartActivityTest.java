/*
 * Robolectric tests of StarGuide_StartActivity covering the native and banner ad frames, the
 * start, share and rate tiles, and the exit dialog reached through back. start() is called again
 * inside a test to rebuild the activity after preferences change, because unit ids are read when
 * the activity is created. Both click helpers return the next intent the activity started, and
 * reading an intent consumes it, so each intent can be checked only once.
 */
package solredor.modmod.onlyguide;

import static org.junit.Assert.*;
import static solredor.modmod.onlyguide.adutils.StarGuide_AppClass.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import solredor.modmod.onlyguide.adutils.StarGuide_ProgressView;

@RunWith(RobolectricTestRunner.class)
public class StarGuide_StartActivityTest {
    private StarGuide_StartActivity activity;

    /**
     * Replaces the activity field; the earlier instance is not destroyed, but the test stops
     * checking it.
     */
    private void start() {
        activity = Robolectric.buildActivity(StarGuide_StartActivity.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks inside the most recently created dialog, which must already exist.
     */
    private Intent clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void adsFillTheirFramesOrHideThem() {
        start();
        // Exactly one child means the native ad view was added once.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_adview).getVisibility());

        // Empty unit ids make both ad requests fail; the start() call that follows lets a new
        // activity read them.
        preferences.edit().putString(mopub_native, "").putString(mopub_banner, "").commit();
        start();
        // The share tile must still work after both ads have failed.
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.loutShare).getAction());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_adview).getVisibility());
    }

    @Test
    public void startTileShowsInterstitialThenSecondScreen() {
        start();
        assertEquals(StarGuide_SecondActivity.class.getName(), click(R.id.loutStart).getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog() instanceof StarGuide_ProgressView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With an empty interstitial id the load fails, yet the tile must still navigate.
        preferences.edit().putString(admob_inter, "").commit();
        assertEquals(StarGuide_SecondActivity.class.getName(), click(R.id.loutStart).getComponent().getClassName());
        // getLatestDialog now returns the loader created by the second click, which must already
        // be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareTileOffersTheAppByText() {
        start();
        Intent chooser = click(R.id.loutShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Star Guide", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        start();
        Uri market = Uri.parse("market://details?id=solredor.modmod.onlyguide");
        assertEquals(market, click(R.id.loutRate).getData());
        // The exit dialog has its own rate button, which must open the store and also close that
        // dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(market, clickInDialog(R.id.tv_rate).getData());
        assertFalse(exit.isShowing());

        // With no app for market: links, only the store's web pages resolve.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so registering only the web pages forces the rate fallback.
        for (String web : new String[]{"https", "http"}) {
            Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(web + "://play.google.com/store/apps/details?id=solredor.modmod.onlyguide"));
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        }
        // The tile falls back to https and the dialog button to http, so the two paths use
        // different web schemes.
        assertEquals("https", click(R.id.loutRate).getScheme());
        assertEquals("http", clickInDialog(R.id.tv_rate).getScheme());
    }

    @Test
    public void backAsksBeforeTheAppCloses() {
        start();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        clickInDialog(R.id.tv_no);
        assertFalse(exit.isShowing());

        activity.onBackPressed();
        // The first yes opens a second dialog instead of closing the app; only a yes on that
        // dialog finishes the activity.
        clickInDialog(R.id.tv_yesh);
        assertFalse(exit.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        clickInDialog(R.id.tv_yesh);
        assertTrue(activity.isFinishing());
    }
}
