// Stand-in for Google Mobile Ads' InterstitialAd (not served here): a full-screen ad. load answers
// on the main looper with onAdFailedToLoad ("No fill.", code 3), or, after a test's
// TestFill.set(true), with onAdLoaded. show reports the ad shown and then (posted) closed by the
// user; an ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.TestFill;

public class InterstitialAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback loadCallback) {
        final boolean filled = TestFill.isSet();
        TestFill.post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    loadCallback.onAdLoaded(new InterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shownCallback = callback;
        if (shown) {
            if (shownCallback != null) {
                shownCallback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (shownCallback == null) {
            return;
        }
        shownCallback.onAdShowedFullScreenContent();
        // The dismissal is posted at once with nothing on screen, whereas a real interstitial
        // reports it only after the user closes the ad.
        TestFill.post(new Runnable() {
            @Override
            public void run() {
                shownCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
