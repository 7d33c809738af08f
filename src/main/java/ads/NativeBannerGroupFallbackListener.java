/*
 * Handles a failed native-banner load started by AdBanners.showLargeBannerAdHidingGroup. If a
 * banner unit id is stored, it requests a LARGE_BANNER AdView handled by
 * NativeBannerGroupViewListener. Otherwise it calls showLargePlaceholderHidingGroup. The group is
 * passed on so every outcome keeps it GONE.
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

public final class NativeBannerGroupFallbackListener extends AdListener {

    public final ViewGroup container;
    public final Context context;
    /**
     * The group kept GONE, shared with NativeBannerGroupViewListener through the parent reference.
     */
    public final ViewGroup hiddenGroup;

    public NativeBannerGroupFallbackListener(Context context, ViewGroup hiddenGroup, ViewGroup container) {
        this.context = context;
        this.hiddenGroup = hiddenGroup;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the message, then picks banner or large placeholder by whether the banner unit id
        // is empty.
        Log.e("AMNativeBanner","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdListener(new NativeBannerGroupViewListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            // No banner id, so the large placeholder is shown with the group hidden and no further
            // request.
            AdBanners.showLargePlaceholderHidingGroup(context,container,hiddenGroup);
        }

    }
}
