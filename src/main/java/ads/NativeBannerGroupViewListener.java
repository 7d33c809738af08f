/*
 * Receives the result of the LARGE_BANNER request made by NativeBannerGroupFallbackListener. On
 * success the parent's group is hidden and the AdView fills the slot. On failure the large
 * placeholder is shown, also hiding the group.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NativeBannerGroupViewListener extends AdListener {
    /**
     * The parent provides context, container and hiddenGroup. adView is the view added once
     * loaded.
     */
    public final NativeBannerGroupFallbackListener parent;
    public final AdView adView;

    public NativeBannerGroupViewListener(NativeBannerGroupFallbackListener parent, AdView adView) {
        this.parent = parent;
        this.adView = adView;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
        // The final fallback of showLargeBannerAdHidingGroup.
        AdBanners.showLargePlaceholderHidingGroup(parent.context,parent.container,parent.hiddenGroup);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // The group is hidden before the slot's content is replaced.
        parent.hiddenGroup.setVisibility(View.GONE);
        parent.container.removeAllViews();
        parent.container.addView(adView);
    }

    @Override
    public void onAdOpened() {
    }
}
