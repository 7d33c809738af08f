/*
 * Receives the result of the MEDIUM_RECTANGLE request made by NativeRetryListener. On success the
 * AdView becomes the container's only child, and on failure the regular placeholder replaces the
 * container's content.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NativeRetryBannerListener extends AdListener {
    /**
     * The parent provides context and container. adView is the view this listener watches.
     */
    public final NativeRetryListener parent;
    public final AdView adView;

    public NativeRetryBannerListener(NativeRetryListener parent, AdView adView) {
        this.parent = parent;
        this.adView = adView;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
        // The last step of showNativeAdOnly after both the native and banner requests fail.
        AdBanners.showPlaceholder(parent.context, parent.container);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // Clearing first removes the default container before the banner goes in.
        parent.container.removeAllViews();
        parent.container.addView(adView);
    }

    @Override
    public void onAdOpened() {
    }
}
