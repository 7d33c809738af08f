// Stand-in for Google Mobile Ads' AdLoadCallback (not served here): the result of loading a
// full-screen ad. Both methods do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
