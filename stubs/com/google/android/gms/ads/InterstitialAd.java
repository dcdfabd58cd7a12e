// Stand-in for Google's ad SDK (not served here): no ad server is behind it.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never arrives: isLoaded() stays false, so show() is never reached.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false, unlike the SDK after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
