// Stand-in for MoPub's SDK.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAd {
    /**
     * Returns a fixed labelled view rather than a rendered ad.
     */
    public View createAdView(Context context, ViewGroup parent) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.CYAN);
        ad.setHeight(80);
        return ad;
    }
}
