/*
 * Handles a failed native-banner load started by AdBanners.showLargeBannerAdHidingImage. If a
 * banner unit id is stored, it requests a LARGE_BANNER AdView handled by
 * NativeBannerFallbackViewListener. With an empty id it calls showLargePlaceholderHidingImage. The
 * image reference is carried so each outcome leaves it GONE.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.config.AdPreferences;

public final class NativeBannerFallbackListener extends AdListener {

    public final ViewGroup container;
    public final Context context;
    /**
     * The ImageView kept GONE, read by NativeBannerFallbackViewListener through its parent
     * reference.
     */
    public final ImageView hiddenImage;

    public NativeBannerFallbackListener(Context context, ImageView hiddenImage, ViewGroup container) {
        this.context = context;
        this.hiddenImage = hiddenImage;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the native-banner error message before testing the banner unit id.
        Log.e("AMNativeBanner","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdListener(new NativeBannerFallbackViewListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            // No banner id, so the large placeholder replaces the slot's content and the image is
            // hidden.
            AdBanners.showLargePlaceholderHidingImage(context,container,hiddenImage);
        }
    }
}
