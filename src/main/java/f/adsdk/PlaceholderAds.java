/*
 * Builds the fallback view for three ad slot sizes through one method. Each public getter passes
 * buildSlot its placement, its default ad type, whether to use a placeholder image, and a height
 * in dp. buildSlot reads the stored dashboard config and the placement's ad group through
 * AdsHelper, settles on a type, and hands the first ad of the matching list to AdViewBinder or
 * PromoViewFactory. Every path that finds nothing, or throws, falls through to a plain inflated
 * placeholder of the slot's height.
 */
package f.adsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eytmyvpn.eytsuper.R;

import ads.model.AdType;
import ads.model.DashboardConfig;
import ads.model.ProductAd;
import ads.model.VideoAd;
import app.ads.AdViewBinder;
import app.ads.PromoViewFactory;

/**
 * The custom ad that fills an ad slot when AdMob has none. The slot's placement ("Medium_Rect",
 * "Large_Banner" or "Banner") picks an ad group; the group's ads_type names the config list the
 * ad comes from: "Banner", "Image", "Video" or "Product" (any other type: the slot's own default).
 * The first ad of that list is shown: a video ad of Form_Type "lottie" as a Lottie ad, a product
 * ad of Form_Type "carousel" or "plain" as that view, else rated. The medium slot shows image and
 * video ads with a placeholder image. No config, or an empty list, gives a plain placeholder.
 */
public class PlaceholderAds {

    public View getPlaceholderView(Context context) {
        // The medium slot is 250 dp high, defaults to Video, and is the only slot that passes true
        // for the placeholder image.
        return buildSlot(context, "Medium_Rect", "Video", true, 250);
    }

    public View getLargePlaceholderView(Context context) {
        return buildSlot(context, "Large_Banner", "Image", false, 100);
    }

    public View getBannerPlaceholderView(Context context) {
        return buildSlot(context, "Banner", "Banner", false, 50);
    }

    private View buildSlot(Context context, String placement, String defaultType, boolean withPlaceholder, int heightDp) {
        try {
            DashboardConfig config = AdsHelper.getAdConfig(context);
            if (config == null)
                return plainPlaceholder(context, heightDp);
            AdType adType = AdsHelper.pickPlacement(context, placement);
            // A null group or a null ads_type falls back to the slot default; for example,
            // Large_Banner with no group gives "Image".
            String type = adType == null || adType.getAdsType() == null ? defaultType : adType.getAdsType();
            // The (?i) flag makes the check case-insensitive, so "video" is kept and later matched
            // by equalsIgnoreCase, while an unknown type such as "Native" is replaced by the
            // default.
            if (!type.matches("(?i)Banner|Image|Video|Product"))
                type = defaultType;
            AdViewBinder binder = new AdViewBinder();
            // Each branch also needs its list to be non-empty. An empty list skips every later
            // branch and ends on the plain placeholder, rather than trying another type.
            if (type.equalsIgnoreCase("Banner") && !config.getBannerAds().isEmpty()) {
                return binder.createBannerView(context, config.getBannerAds().get(0));
            } else if (type.equalsIgnoreCase("Image") && !config.getImageBannerAds().isEmpty()) {
                return withPlaceholder ? binder.createImageAdViewWithPlaceholder(context, R.drawable.placeholder_ad, config.getImageBannerAds().get(0))
                        : binder.createImageAdView(context, config.getImageBannerAds().get(0));
            } else if (type.equalsIgnoreCase("Video") && !config.getVideoAds().isEmpty()) {
                VideoAd videoAd = config.getVideoAds().get(0);
                // The form type is compared case-insensitively, with the literal as the receiver,
                // so a null form type fails the check without throwing.
                if ("lottie".equalsIgnoreCase(videoAd.getFormType()))
                    return binder.createLottieAdView(context, videoAd);
                return withPlaceholder ? binder.createRatedVideoView(context, R.drawable.placeholder_ad, videoAd)
                        : binder.createRatedVideoViewNoPlaceholder(context, videoAd);
            } else if (type.equalsIgnoreCase("Product") && !config.getProductAds().isEmpty()) {
                ProductAd productAd = config.getProductAds().get(0);
                if ("carousel".equalsIgnoreCase(productAd.getFormType()))
                    return new PromoViewFactory().createCarouselView(context, productAd);
                if ("plain".equalsIgnoreCase(productAd.getFormType()))
                    return new PromoViewFactory().createPlainView(context, productAd);
                return new PromoViewFactory().createRatedView(context, productAd);
            }
        } catch (Exception e) {
            // A config that does not parse.
            e.printStackTrace();
        }
        // Reached when the chosen list was empty or an exception was caught.
        return plainPlaceholder(context, heightDp);
    }

    private View plainPlaceholder(Context context, int heightDp) {
        // The view is inflated without a parent, so the caller adds it; the FrameLayout params set
        // below give it full width and the slot's height.
        View view = LayoutInflater.from(context).inflate(R.layout.ad_placeholder, null, false);
        // Converts dp to pixels with the screen density and truncates the result: 50 dp at density
        // 2.625 gives 131.25, stored as 131 px.
        int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
