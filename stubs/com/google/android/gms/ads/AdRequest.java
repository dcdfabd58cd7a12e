// Stand-in for Google's ad SDK (not served here): no ad server is behind it.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing, since no ad server is asked.
 */
public class AdRequest {

    /**
     * Error code given when no ad is there to show.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
