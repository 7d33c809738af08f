/*
 * Handles a failed native load started by AdBanners.showNativeAd. If a banner unit id is stored,
 * it requests a MEDIUM_RECTANGLE AdView handled by NativeFallbackBannerListener. With an empty id
 * it shows the regular placeholder at once. No companion view is involved.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.config.AdPreferences;

public final class NativeFallbackListener extends AdListener {

    /**
     * Public so that NativeFallbackBannerListener can reach the container and context through its
     * parent reference.
     */
    public final ViewGroup container;
    public final Context context;

    public NativeFallbackListener(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the native error message, then tests whether the banner unit id is empty.
        Log.e("AMNative","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // The AdView is handed to its listener so the listener adds exactly this view once it
            // has loaded.
            adView.setAdListener(new NativeFallbackBannerListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            AdBanners.showPlaceholder(context, container);
        }
    }
}
