// Stand-in for the ad SDK (not served; ads are not rebuilt here): the banner view. It shows
// nothing and keeps the last request it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdRequest;

public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for this request. */
    public void loadAd(AdRequest request) {
        // Only stores the request; the real AdView loads and shows an ad.
        this.request = request;
    }
}
