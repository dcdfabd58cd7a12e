// Stand-in for Google's ad SDK (not served here): no ad server is behind it.
package com.google.android.gms.ads;

/**
 * Callbacks of an ad load; the screens override the ones they need.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
