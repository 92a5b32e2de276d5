/*
 * Gives the splash screen its own listener type, which extends the base one; CreateInterstitial
 * only delegates, so the flow is identical.
 */
package solredor.modmod.onlyguide.adutils;

import android.app.Activity;

public class StarGuide_LoaderInterHelperSplash {
    public interface MyListener extends StarGuide_LoaderInterHelper.MyListener {
    }

    public static void CreateInterstitial(Activity activity, MyListener myListener) {
        StarGuide_LoaderInterHelper.CreateInterstitial(activity, myListener);
    }
}
