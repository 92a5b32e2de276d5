/*
 * Sets a MoPub banner's unit id from the mopub_banner preference, which is the empty string when
 * the key is absent, and starts loading it. A successful load makes the enclosing frame visible,
 * and a failure collapses it with GONE.
 */
package solredor.modmod.onlyguide.adutils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class StarGuide_BannerUtil {
    public static void MopubloadBanner(Activity activity, final FrameLayout frameLayout, MoPubView moPubView) {
        moPubView.setAdUnitId(StarGuide_AppClass.preferences.getString(StarGuide_AppClass.mopub_banner, ""));
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                frameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                frameLayout.setVisibility(View.GONE);
            }
        });
        moPubView.loadAd();
    }
}
