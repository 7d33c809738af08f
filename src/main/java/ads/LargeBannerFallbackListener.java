/*
 * Handles a failed native-banner load started by AdBanners.showLargeBannerAd. If a banner unit id
 * is stored, it requests a LARGE_BANNER AdView whose outcome LargeBannerViewListener handles
 * through this object's public fields. With an empty banner unit id it shows the large placeholder
 * straight away.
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

public final class LargeBannerFallbackListener extends AdListener {

    /**
     * Public so that LargeBannerViewListener can reach the slot and context through its parent
     * reference.
     */
    public final ViewGroup container;
    public final Context context;

    public LargeBannerFallbackListener(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error message is logged here. AdPreferences is built once for the emptiness
        // test and again to read the id.
        Log.e("AMNativeBanner","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.LARGE_BANNER);
            // The view listener gets both this object and the AdView, so on success it can add
            // that exact view to the container.
            adView.setAdListener(new LargeBannerViewListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            AdBanners.showLargePlaceholder(context,container);
        }

    }
}
