/*
 * Handles a failed native load started by AdBanners.showMediumRectAdHidingImage. If a banner unit
 * id is stored, it requests a MEDIUM_RECTANGLE AdView handled by MediumImageViewListener.
 * Otherwise it calls showBannerPlaceholderHidingImage. The image reference is passed along so
 * every outcome leaves it GONE.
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

public final class MediumImageFallbackListener extends AdListener {

    public final ViewGroup container;
    public final Context context;
    /**
     * The ImageView kept GONE, read by MediumImageViewListener through its parent reference.
     */
    public final ImageView hiddenImage;

    public MediumImageFallbackListener(Context context, ImageView hiddenImage, ViewGroup container) {
        this.context = context;
        this.hiddenImage = hiddenImage;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the message, then tests the banner unit id for emptiness to choose the next step.
        Log.e("AMNative","Error-"+loadAdError.getMessage());

        if(!new AdPreferences(context).getBannerAdUnitId().equalsIgnoreCase(""))
        {
            AdView adView = new AdView(context);
            adView.setAdUnitId(new AdPreferences(context).getBannerAdUnitId());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdListener(new MediumImageViewListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            // No banner id, so the banner-sized placeholder is shown and the image hidden at once.
            AdBanners.showBannerPlaceholderHidingImage(context, container, hiddenImage);
        }

    }
}
