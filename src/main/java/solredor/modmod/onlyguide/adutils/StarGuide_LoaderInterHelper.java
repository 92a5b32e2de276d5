/*
 * Runs a caller's continuation after an optional AdMob interstitial whose unit id comes from the
 * admob_inter preference. A non-cancelable progress dialog is shown before the load starts and is
 * dismissed on both load outcomes before anything else happens. On success the ad's full-screen
 * callback routes dismissal and failed shows to myListener. On load failure the listener runs
 * directly, so the caller always continues.
 */
package solredor.modmod.onlyguide.adutils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import solredor.modmod.onlyguide.R;

/**
 * Shows the loader while an interstitial loads, then the ad; the callback runs whatever happens.
 */
public class StarGuide_LoaderInterHelper {
    public interface MyListener {
        void callback();
    }

    public static void CreateInterstitial(final Activity activity, final MyListener myListener) {
        final StarGuide_ProgressView dialogView = new StarGuide_ProgressView(activity, ContextCompat.getColor(activity, R.color.colorPrimary));
        dialogView.show();
        InterstitialAd.load(activity, StarGuide_AppClass.preferences.getString(StarGuide_AppClass.admob_inter, ""), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                dialogView.dismiss();
                // The callback is attached before show is called, so a dismissal or a failed show
                // reaches myListener whichever of the two the SDK reports.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        myListener.callback();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        myListener.callback();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load skips the ad but still continues, so the caller's navigation never
                // depends on an ad being available.
                dialogView.dismiss();
                myListener.callback();
            }
        });
    }
}
