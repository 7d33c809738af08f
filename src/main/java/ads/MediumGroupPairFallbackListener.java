/*
 * Handles a failed native load started by AdBanners.showNativeAdHidingGroup. It requests a
 * MEDIUM_RECTANGLE banner handled by MediumGroupPairViewListener, or, with an empty banner unit
 * id, calls showPlaceholderHidingGroup. It differs from MediumGroupFallbackListener only in ending
 * with the regular-size placeholder instead of the banner one.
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

public final class MediumGroupPairFallbackListener extends AdListener {

    public final ViewGroup container;
    public final Context context;
    /**
     * The group kept GONE, shared with MediumGroupPairViewListener through the parent reference.
     */
    public final ViewGroup hiddenGroup;

    public MediumGroupPairFallbackListener(Context context, ViewGroup hiddenGroup, ViewGroup container) {
        this.context = context;
        this.hiddenGroup = hiddenGroup;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the native error message before choosing the next step.
        Log.e("AMNative","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdListener(new MediumGroupPairViewListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            // No banner id, so the regular placeholder is shown with the group hidden.
            AdBanners.showPlaceholderHidingGroup(context, container, hiddenGroup);
        }

    }
}
