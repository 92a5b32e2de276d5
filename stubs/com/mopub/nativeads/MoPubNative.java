// Stand-in for MoPub's SDK.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Answers synchronously, whereas MoPub fetches the ad over the network and answers later.
     */
    public void makeRequest() {
        if (adUnitId.isEmpty()) {
            listener.onNativeFail(NativeErrorCode.MISSING_AD_UNIT_ID);
        } else {
            listener.onNativeLoad(new NativeAd());
        }
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
