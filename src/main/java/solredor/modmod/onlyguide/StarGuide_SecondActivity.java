/*
 * Shows the second menu screen with native and banner ads and three tiles. The play tile waits for
 * the interstitial helper's callback and then opens a stored link as a custom tab. The latest-game
 * tile opens the same link at once, and the guide tile waits for the helper's callback and then
 * opens StarGuideActivity. Back is intercepted: a progress dialog is shown while an app-open ad
 * loads, and the close, show-failure and load-failure paths dismiss the dialog if it is still up
 * and then finish the activity. The progress dialog is the only state shared between onCreate and
 * onBackPressed, so it must exist before any back press.
 */
package solredor.modmod.onlyguide;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import solredor.modmod.onlyguide.adutils.StarGuide_AppClass;
import solredor.modmod.onlyguide.adutils.StarGuide_BannerUtil;
import solredor.modmod.onlyguide.adutils.StarGuide_LoaderInterHelper;
import solredor.modmod.onlyguide.adutils.StarGuide_NativeUtil;
import solredor.modmod.onlyguide.adutils.StarGuide_ProgressView;

public class StarGuide_SecondActivity extends AppCompatActivity {
    private ImageView imgBack;
    private LinearLayout loutLetestGame,loutPlaywin,loutGuide;
    /**
     * Static, so it is parsed once when the class loads and shared by every instance; it is passed
     * to each progress view built in onCreate.
     */
    private static int loader_color = Color.parseColor("#D81B60");
    /**
     * Built in onCreate on this screen's context.
     */
    public StarGuide_ProgressView dialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starguide_second);

        // Both ad helpers receive views looked up in the layout, so setContentView must run before
        // these two calls.
        StarGuide_NativeUtil.Mopub_NativAds(StarGuide_SecondActivity.this, findViewById(R.id.fl_adplaceholder));
        StarGuide_BannerUtil.MopubloadBanner(StarGuide_SecondActivity.this,findViewById(R.id.banner_adview),findViewById(R.id.mopubAdview));
        // onBackPressed calls show() on this field without a check, so it has to be built here
        // before the user can press back.
        dialogView = new StarGuide_ProgressView(StarGuide_SecondActivity.this,loader_color);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden onBackPressed below, so the back arrow also starts
                // the app-open ad flow instead of closing at once.
                onBackPressed();
            }
        });

        loutPlaywin = findViewById(R.id.loutPlaywin);
        loutPlaywin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The browser launch lives inside the callback, so it happens only when and if the
                // helper invokes callback().
                StarGuide_LoaderInterHelper.CreateInterstitial(StarGuide_SecondActivity.this, new StarGuide_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        Bundle extras = new Bundle();
                        // Under the Custom Tabs protocol the session extra must be present, even
                        // with a null binder, for a plain ACTION_VIEW intent to be treated as a
                        // custom tab request.
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(extras);
                        // The toolbar colour is resolved from the app's colorPrimary resource on
                        // each tap.
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(StarGuide_SecondActivity.this, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                        // The wrapper gets the prepared intent and null as its second argument;
                        // its intent and startAnimationBundle fields are what get launched below.
                        StarGuide_CustomTabsIntent customTabsIntent = new StarGuide_CustomTabsIntent(intent,null);
                        // setPackage restricts resolution to that single package, so no other
                        // browser can handle the link.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        // The link is read from shared preferences under the qurekalink key on
                        // every tap, so an updated stored value takes effect on the next click.
                        customTabsIntent.intent.setData(Uri.parse(StarGuide_AppClass.preferences.getString(StarGuide_AppClass.qurekalink, "")));
                        ContextCompat.startActivity(StarGuide_SecondActivity.this, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
                    }
                });
            }
        });

        loutLetestGame = findViewById(R.id.loutLetestGame);
        loutLetestGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch as the play tile but without the interstitial step, so the link
                // opens straight away.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(StarGuide_SecondActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                StarGuide_CustomTabsIntent customTabsIntent = new StarGuide_CustomTabsIntent(intent,null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(StarGuide_AppClass.preferences.getString(StarGuide_AppClass.qurekalink, "")));
                ContextCompat.startActivity(StarGuide_SecondActivity.this, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
            }
        });

        loutGuide = findViewById(R.id.loutGuide);
        loutGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Waits for the helper's callback before starting the guide screen; this activity
                // stays on the back stack underneath it.
                StarGuide_LoaderInterHelper.CreateInterstitial(StarGuide_SecondActivity.this, new StarGuide_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        startActivity(new Intent(StarGuide_SecondActivity.this, StarGuideActivity.class));
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The spinner covers the time the ad request is in flight; each callback below dismisses
        // it.
        dialogView.show();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                ad.show(StarGuide_SecondActivity.this, new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The guard matters because several callbacks can fire for one ad: after
                        // onAdShowedFullScreenContent dismisses the dialog,
                        // onAdDismissedFullScreenContent finds it already closed and skips the
                        // dismiss.
                        if (dialogView.isShowing()){
                            dialogView.dismiss();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (dialogView.isShowing()){
                            dialogView.dismiss();
                        }
                        // Finishing only after the ad closes means the user returns to the
                        // previous screen once the ad is gone.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (dialogView.isShowing()){
                            dialogView.dismiss();
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                // No ad could be loaded, so the spinner is removed and the screen closes
                // immediately.
                if (dialogView.isShowing()){
                    dialogView.dismiss();
                }
                finish();
            }
        };
        // The ad unit id comes from preferences under admob_appopen and portrait orientation is
        // requested; a new request is built on every back press, so each press starts a fresh
        // load.
        AppOpenAd.load(StarGuide_SecondActivity.this, StarGuide_AppClass.preferences.getString(StarGuide_AppClass.admob_appopen,""), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }
}
