/*
 * Receives the result of the MEDIUM_RECTANGLE request made by MediumRectFallbackListener. On
 * success the AdView becomes the container's only child, and on failure the banner-sized
 * placeholder does.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class MediumRectViewListener extends AdListener {
    /**
     * The parent provides context and container. adView is the view this listener watches.
     */
    public final MediumRectFallbackListener parent;
    public final AdView adView;

    public MediumRectViewListener(MediumRectFallbackListener parent, AdView adView) {
        this.parent = parent;
        this.adView = adView;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
        // The last step of showNativeAdWithBannerFallback: banner-sized placeholder after both
        // requests fail.
        AdBanners.showBannerPlaceholder(parent.context, parent.container);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // Clearing first removes the default container so only the banner remains.
        parent.container.removeAllViews();
        parent.container.addView(adView);
    }

    @Override
    public void onAdOpened() {
    }
}
