/*
 * Handles a failed native load started by AdBanners.showNativeAdOnly. On every failure it requests
 * a MEDIUM_RECTANGLE AdView with the stored banner unit id and passes the result to
 * NativeRetryBannerListener. That listener shows the banner or the regular placeholder.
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

public final class NativeRetryListener extends AdListener {

    public final ViewGroup container;
    /**
     * Public so that NativeRetryBannerListener can reach the container and context through its
     * parent reference.
     */
    public final Context context;

    public NativeRetryListener(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AMNative","Error-"+loadAdError.getMessage());

        // This method has no branch: a banner request is always made, using whatever banner unit
        // id AdPreferences returns.
        AdView adView = new AdView(context);
        adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The AdView stays detached until NativeRetryBannerListener.onAdLoaded adds it to the
        // container.
        adView.setAdListener(new NativeRetryBannerListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
