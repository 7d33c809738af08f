// Stand-in for Google Mobile Ads' AdRequest (not served here): a request for one ad; the app sets
// nothing on it.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code of a load the ad service had no ad for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
