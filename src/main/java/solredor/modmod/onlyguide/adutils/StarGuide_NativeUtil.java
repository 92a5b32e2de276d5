/*
 * Requests one MoPub native ad for the mopub_native unit id and, when it arrives, adds the view it
 * creates to the frame; on failure the frame is hidden with GONE. Success leaves the frame's
 * visibility as it was.
 */
package solredor.modmod.onlyguide.adutils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public class StarGuide_NativeUtil {
    public static void Mopub_NativAds(final Activity activity, final FrameLayout frameLayout) {
        new MoPubNative(activity, StarGuide_AppClass.preferences.getString(StarGuide_AppClass.mopub_native, ""), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                frameLayout.addView(nativeAd.createAdView(activity, frameLayout));
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                frameLayout.setVisibility(View.GONE);
            }
        }).makeRequest();
    }
}
