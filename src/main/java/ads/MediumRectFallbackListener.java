/*
 * Handles a failed native load started by AdBanners.showNativeAdWithBannerFallback. It requests a
 * MEDIUM_RECTANGLE banner with the stored banner unit id, handled by MediumRectViewListener. With
 * an empty id it shows the banner-sized placeholder straight away. No companion view is hidden on
 * this path.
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

public final class MediumRectFallbackListener extends AdListener {

    /**
     * Public so that MediumRectViewListener can write to the container through its parent
     * reference.
     */
    public final ViewGroup container;
    public final Context context;

    public MediumRectFallbackListener(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the message, then chooses the banner request or the banner placeholder by whether
        // the banner unit id is empty.
        Log.e("AMNative","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // The AdView is added to the container only from MediumRectViewListener.onAdLoaded, so
            // the default container stays visible while the request is pending.
            adView.setAdListener(new MediumRectViewListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            AdBanners.showBannerPlaceholder(context, container);
        }
    }
}
