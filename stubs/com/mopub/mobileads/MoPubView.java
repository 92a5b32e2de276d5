// Stand-in for MoPub's SDK.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mopub.nativeads.NativeAd;

public class MoPubView extends FrameLayout {
    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads synchronously with a fixed view, whereas MoPub fetches the banner over the network and
     * calls back later.
     */
    public void loadAd() {
        if (adUnitId.isEmpty()) {
            listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
            return;
        }
        removeAllViews();
        addView(new NativeAd().createAdView(getContext(), this), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listener.onBannerLoaded(this);
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
    }
}
