/*
 * Receives the result of the LARGE_BANNER request made by NativeBannerFallbackListener. A loaded
 * AdView replaces the slot's content with the image hidden. A failure shows the large placeholder,
 * also hiding the image.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NativeBannerFallbackViewListener extends AdListener {
    /**
     * The parent provides context, container and hiddenImage. adView is the view to add on
     * success.
     */
    public final NativeBannerFallbackListener parent;
    public final AdView adView;

    public NativeBannerFallbackViewListener(NativeBannerFallbackListener parent, AdView adView) {
        this.parent = parent;
        this.adView = adView;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
        // The last step of showLargeBannerAdHidingImage after both the native banner and
        // LARGE_BANNER requests fail.
        AdBanners.showLargePlaceholderHidingImage(parent.context,parent.container,parent.hiddenImage);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // The image is hidden before the swap so it is GONE when the banner appears.
        parent.hiddenImage.setVisibility(View.GONE);
        parent.container.removeAllViews();
        parent.container.addView(adView);
    }

    @Override
    public void onAdOpened() {
    }
}
