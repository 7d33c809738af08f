// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): what a shown
// full-screen ad tells the app. Every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks onAdClicked and onAdImpression, which the real callback also has.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
