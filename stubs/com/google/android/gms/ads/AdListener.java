// Stand-in for Google Mobile Ads' AdListener (not served here): what an AdView or AdLoader tells
// the app about its ad. Every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Has no onAdImpression, which the real AdListener also offers.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
