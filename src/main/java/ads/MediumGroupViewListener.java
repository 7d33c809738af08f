/*
 * Receives the result of the MEDIUM_RECTANGLE request made by MediumGroupFallbackListener. A
 * loaded AdView replaces the container's content while the parent's group stays hidden. A failure
 * ends in the banner-sized placeholder with the group hidden.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class MediumGroupViewListener extends AdListener {
    /**
     * The parent holds context, container and hiddenGroup. adView is the listened-to view added on
     * success.
     */
    public final MediumGroupFallbackListener parent;
    public final AdView adView;

    public MediumGroupViewListener(MediumGroupFallbackListener parent, AdView adView) {
        this.parent = parent;
        this.adView = adView;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
        // The final fallback of showMediumRectAdHidingGroup: banner-sized placeholder, group GONE.
        AdBanners.showBannerPlaceholderHidingGroup(parent.context, parent.container, parent.hiddenGroup);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // Hiding precedes the swap so the group is GONE when the banner appears.
        parent.hiddenGroup.setVisibility(View.GONE);
        parent.container.removeAllViews();
        parent.container.addView(adView);
    }

    @Override
    public void onAdOpened() {
    }
}
