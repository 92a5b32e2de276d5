/*
 * Splash screen that decides how to leave for the start screen. Offline, it waits three seconds
 * and moves on. Online, it polls every 100 ms until the app class reports its configuration
 * loaded. It then either loads and shows an app-open ad, when the stored isSplash value equals
 * "true" ignoring case, or hands off to the splash interstitial helper. The ad dismiss,
 * show-failure and load-failure paths, and the helper's callback, all end in nextactivity.
 */
package solredor.modmod.onlyguide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import solredor.modmod.onlyguide.adutils.StarGuide_AppClass;
import solredor.modmod.onlyguide.adutils.StarGuide_LoaderInterHelperSplash;

public class StarGuide_SplashScreen_Activity extends AppCompatActivity {
    AppOpenAd.AppOpenAdLoadCallback loadCallback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.starguide_spleshscreen_activity);


        // Offline, no ad is attempted; the fixed 3000 ms delay keeps the splash visible before
        // continuing.
        if (!isNetworkConnected()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextactivity();
                }
            }, 3000);
        } else{
            try {
                Check();
            }catch (ExceptionInInitializerError exceptionInInitializerError){
                exceptionInInitializerError.fillInStackTrace();
            }
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, as does one that exists but is not connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void nextactivity(){
        startActivity(new Intent(StarGuide_SplashScreen_Activity.this, StarGuide_StartActivity.class));
        // Finishing removes the splash from the back stack, so back from the start screen does not
        // return here.
        finish();
    }

    // Polls every 100 ms until the ad configuration has been loaded
    private void Check(){
        Handler handler = new Handler();
        // Each run schedules a fresh Check on the main thread instead of blocking. Retries have no
        // limit, so polling continues for as long as isDataComplete stays false.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StarGuide_AppClass.isDataComplete){
                    // The comparison ignores case, so "TRUE" also selects the app-open path; any
                    // other stored value, including an absent one, goes to the interstitial
                    // helper.
                    if (StarGuide_AppClass.preferences.getString(StarGuide_AppClass.isSplash, "").equalsIgnoreCase("true")){
                        try {
                            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAppOpenAdLoaded(AppOpenAd ad) {
                                    ad.show(StarGuide_SplashScreen_Activity.this, new FullScreenContentCallback() {
                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            nextactivity();
                                        }
                                    });
                                }

                                @Override
                                public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                                    // Logs the load error and still continues, so a failed load
                                    // does not leave the user on the splash.
                                    Log.e("Admob"+"Beta","Error- "+ loadAdError .toString());
                                    nextactivity();
                                }
                            };
                            AppOpenAd.load(StarGuide_SplashScreen_Activity.this, StarGuide_AppClass.preferences.getString(StarGuide_AppClass.admob_appopen, ""), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } else {
                        // Navigation happens only when the helper invokes callback(); whether an
                        // ad is shown first is up to the helper.
                        StarGuide_LoaderInterHelperSplash.CreateInterstitial(StarGuide_SplashScreen_Activity.this, new StarGuide_LoaderInterHelperSplash.MyListener() {
                            @Override
                            public void callback() {
                                nextactivity();
                            }
                        });
                    }
                } else {
                    Check();
                }
            }
        }, 100);
    }
}
