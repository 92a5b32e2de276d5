/*
 * Exposes a private SharedPreferences file named after the package, plus six key names, as
 * statics; the ad helpers in this package read their unit ids and links through them. Because
 * preferences is assigned in onCreate, none of those helpers may run before the Application has
 * started.
 */
package solredor.modmod.onlyguide.adutils;

import android.app.Application;
import android.content.SharedPreferences;

import solredor.modmod.onlyguide.R;

/**
 * Loads the ad configuration from res/values into the preferences at each start; the splash
 * waits for isDataComplete.
 */
public class StarGuide_AppClass extends Application {
    public static SharedPreferences preferences;
    public static boolean isDataComplete;
    public static String qurekalink = "qurekalink";
    public static String isSplash = "isSplash";
    public static String admob_appopen = "admob_appopen";
    public static String admob_inter = "admob_inter";
    public static String mopub_banner = "mopub_banner";
    public static String mopub_native = "mopub_native";

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        preferences.edit()
                .putString(qurekalink, getString(R.string.qurekalink))
                .putString(isSplash, getString(R.string.isSplash))
                .putString(admob_appopen, getString(R.string.admob_appopen))
                .putString(admob_inter, getString(R.string.admob_inter))
                .putString(mopub_banner, getString(R.string.mopub_banner))
                .putString(mopub_native, getString(R.string.mopub_native))
                .apply();
        // apply() changes the in-memory values at once and writes them to disk later, so any
        // reader sees the new values as soon as this flag is true.
        isDataComplete = true;
    }
}
