// Stand-in for Google Mobile Ads' AdLoader (not served here): loads one native ad. loadAd answers
// on the main looper with the AdListener's onAdFailedToLoad ("No fill.", code 3), or, after a
// test's TestFill.set(true), with onNativeAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean filled = TestFill.isSet();
        TestFill.post(new Runnable() {
            @Override
            public void run() {
                if (filled && nativeAdListener != null) {
                    // The headline here is always "Test ad " plus the ad unit ID, whereas a real
                    // native ad carries the headline of the ad that was served.
                    nativeAdListener.onNativeAdLoaded(new NativeAd("Test ad " + adUnitId));
                } else if (!filled && adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
