/*
 * Fills a caller's ViewGroup with an ad. It tries a native ad first, then a banner AdView, then a
 * placeholder view. Each public show method clears the container, adds an interim layout, reads
 * the ads switch and the unit ids from AdPreferences, and starts an asynchronous load whose
 * callbacks later replace the container's content. Native load failures go to the fallback
 * listener classes of this package. Those listeners request a banner for the same container and
 * end in one of the placeholder helpers at the bottom of this class. The HidingGroup and
 * HidingImage variants also set a companion view to GONE at every stage.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import f.adsdk.PlaceholderAds;
import com.eytmyvpn.eytsuper.R;
import ads.binding.BannerLayoutBinding;
import ads.binding.DefaultAdsContainerBinding;
import ads.binding.NativeAdLayoutBinding;
import ads.config.AdPreferences;

/**
 * Every member is static and there are no fields. Each call builds its own AdPreferences,
 * inflater, loader and listeners, so nothing is shared between calls. Calling a show method twice
 * on one container starts two independent loads, and whichever callback fires last decides what
 * the container shows.
 */
public class AdBanners {

    // Native Ad followed by Medium Rectangle Ad
    public static void showNativeAd(Context context, ViewGroup container){
        // Tries a native ad first, then a MEDIUM_RECTANGLE banner, then the regular placeholder.
        // The ads status must equal "on" ignoring case, so "ON" passes and "off" stops here. A
        // non-empty native unit id chooses the native path, and its failures go to
        // NativeFallbackListener. Otherwise a non-empty banner unit id loads the banner directly.
        // With both ids empty, the placeholder is shown at once. Example: native id empty and
        // banner id set leads straight to the AdView branch below. The method returns before any
        // load finishes.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        // The default container is inflated with attachToParent false and added by hand before the
        // status check. So even with ads switched off, the container shows this layout rather than
        // being empty.
        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        if(!preferences.getNativeAdUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                // Runs when the native ad arrives. Both frames of native_ad_layout are set GONE
                // before the root is attached, and then only nativeAdFrame is made visible, so
                // bannerAdFrame never shows on this path. removeAllViews drops the default
                // container, or anything else added since the call, before the ad layout goes in.
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);
                    // The style comes from the builder with nothing set and is applied to the view
                    // before the ad is bound to it.
                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });

            // On this loader the AdListener only acts on failure. NativeFallbackListener then
            // requests a MEDIUM_RECTANGLE banner with the banner unit id, or shows the regular
            // placeholder if that id is empty. The request is built with no extras.
            builder.withAdListener(new NativeFallbackListener(context, container)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            // Reached only when the native unit id is empty. The banner unit id is then tested for
            // emptiness the same way.
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                // The AdView is created here but added to the container only in onAdLoaded. Until
                // then the default container stays visible, and a failed load never shows an empty
                // AdView.
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Clearing first ensures the banner replaces the default container instead
                        // of being stacked beside it.
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Logs the SDK message and numeric error code joined by "-", then swaps
                        // the container's content for the regular placeholder.
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        showPlaceholder(context, container);
                    }

                    // The click, close and open callbacks have empty bodies and change nothing on
                    // screen.
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                // Both unit ids are empty, so the placeholder replaces the default container
                // immediately and no request is made.
                showPlaceholder(context, container);
            }
        }

    }

    /*Irrespective of Exception Banner Ad will be displayed*/
    public static void showNativeAdOnly(Context context, ViewGroup container, int placeholder){
        // Loads a native ad with a MEDIUM_RECTANGLE banner as the retry, ending in the regular
        // placeholder. Unlike showNativeAd, it clears the container before the status check and
        // inflates the default layout only after it, so with ads off the container is left empty.
        // It starts the native load with whatever native unit id is stored.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());

        if(preferences.getAdsStatus().equalsIgnoreCase("on")) {

            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Same display steps as in showNativeAd: both frames hidden, the container
                    // cleared, the root added, then only nativeAdFrame shown before the default
                    // style and the ad are applied.
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });

            // On native failure, NativeRetryListener always requests a MEDIUM_RECTANGLE banner
            // with the stored banner unit id. NativeRetryBannerListener then shows that banner or
            // the regular placeholder.
            builder.withAdListener(new NativeRetryListener(context, container)).build().loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Follows the same native, then medium rectangle, then placeholder order as showNativeAd, but
     * keeps viewGroup GONE throughout. The group is hidden at the start, before the status check
     * (so it stays hidden with ads off), again when either ad loads, and by
     * showPlaceholderHidingGroup on every failure path.
     */
    public static void showNativeAdHidingGroup(Context context, ViewGroup container, ViewGroup viewGroup){
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());
        viewGroup.setVisibility(View.GONE);

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        if(!preferences.getNativeAdUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Same layout steps as showNativeAd's native callback, with viewGroup hidden
                    // once more.
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    // Hiding the group again inside the callback keeps it GONE at the moment the
                    // ad appears, even if its visibility changed between the call and the load
                    // finishing.
                    viewGroup.setVisibility(View.GONE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });
            // Failures go to MediumGroupPairFallbackListener. It requests a MEDIUM_RECTANGLE
            // banner and, failing that or with no banner id, calls showPlaceholderHidingGroup,
            // which gives the regular-size placeholder.
            builder.withAdListener(new MediumGroupPairFallbackListener(context, viewGroup, container)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The group is hidden before the container changes, so the banner never
                        // appears alongside it.
                        viewGroup.setVisibility(View.GONE);
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        // A failed direct banner also ends in the regular placeholder, with the
                        // group hidden.
                        showPlaceholderHidingGroup(context, container, viewGroup);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                // Both ids are empty, so the group is hidden and the regular placeholder is shown
                // without a request.
                showPlaceholderHidingGroup(context, container, viewGroup);
            }
        }

    }

    /**
     * The ImageView counterpart of showNativeAdHidingGroup. It follows the same order and
     * placeholder size, but hides imageView instead of a group. The image is hidden before the
     * status check, so it stays GONE even when ads are off.
     */
    public static void showNativeAdHidingImage(Context context, ViewGroup container, ImageView imageView){
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());
        imageView.setVisibility(View.GONE);

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        if(!preferences.getNativeAdUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    // The image is hidden again at display time for the same reason as the group
                    // in showNativeAdHidingGroup.
                    imageView.setVisibility(View.GONE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });
            // NativeImageFallbackListener takes the image before the container. It requests a
            // MEDIUM_RECTANGLE banner and ends in showPlaceholderHidingImage.
            builder.withAdListener(new NativeImageFallbackListener(context, imageView, container)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The image is hidden first, then the banner replaces the default
                        // container.
                        imageView.setVisibility(View.GONE);
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        // Failure shows the regular placeholder and keeps the image hidden.
                        showPlaceholderHidingImage(context,container,imageView);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                showPlaceholderHidingImage(context, container, imageView);
            }
        }
    }

    /* Height - 100dp, Width - 320dp */
    public static void showLargeBannerAd(Context context, ViewGroup adBannerGroup){
        // Shows a large banner slot. It loads a native ad with the native banner unit id and
        // displays it in bannerAdFrame through nativeBannerView. The fallback is a LARGE_BANNER
        // AdView, and last comes the large placeholder. banner_layout is inflated only after the
        // status check, so with ads off the group is left empty. The try block catches exceptions
        // thrown while setting up and starting the loads and prints them. The load callbacks run
        // later, outside it.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        adBannerGroup.removeAllViews();/*removes any views if added*/

        try {
            if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
                return;

            BannerLayoutBinding bannerLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.banner_layout, adBannerGroup, false);
            adBannerGroup.addView(bannerLayoutBinding.getRoot());

            // The native banner unit id is separate from the native ad unit id used by the
            // medium-rectangle methods. An empty value skips straight to the banner unit id.
            if(!preferences.getNativeBannerUnitId().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeBannerUnitId());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The native layout is inflated against adBannerGroup for its layout
                        // params, but is attached only after the group is cleared.
                        NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, adBannerGroup, false);

                        nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                        nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                        AdStyle adStyle = new AdStyle.Builder().build();
                        adBannerGroup.removeAllViews();
                        adBannerGroup.addView(nativeAdLayoutBinding.getRoot());
                        // Here bannerAdFrame, not nativeAdFrame, is made visible, and the ad is
                        // bound to nativeBannerView. The large slot thus uses the banner-sized
                        // native view of the same layout.
                        nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.VISIBLE);
                        nativeAdLayoutBinding.nativeBannerView.setStyles(adStyle);
                        nativeAdLayoutBinding.nativeBannerView.setNativeAd(nativeAd);
                    }
                });
                // On failure, LargeBannerFallbackListener requests a LARGE_BANNER with the banner
                // unit id, or shows the large placeholder if that id is empty.
                builder.withAdListener(new LargeBannerFallbackListener(context, adBannerGroup)).build().loadAd(new AdRequest.Builder().build());
            }
            else
            {
                if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
                {
                    AdView adView = new AdView(context);
                    adView.setAdUnitId(preferences.getBannerAdUnitId());
                    // LARGE_BANNER here, where the medium-rectangle methods use MEDIUM_RECTANGLE.
                    // The failure paths below show the large placeholder to match.
                    adView.setAdSize(AdSize.LARGE_BANNER);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            adBannerGroup.removeAllViews();
                            adBannerGroup.addView(adView);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                            // A failed direct banner replaces the group's content with the large
                            // placeholder.
                            showLargePlaceholder(context,adBannerGroup);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });
                    adView.loadAd(new AdRequest.Builder().build());
                }
                else {
                    // With both the native banner id and the banner id empty, the large
                    // placeholder is shown at once without a request.
                    showLargePlaceholder(context, adBannerGroup);
                }
            }
        }catch (Exception e) {
            // Only exceptions thrown synchronously in the try block end up here. The method then
            // returns with whatever the group held at that point.
            e.printStackTrace();
        }


    }
    /* Height - 100dp, Width - 320dp */
    public static void showLargeBannerAdHidingGroup(Context context, ViewGroup adBannerGroup, ViewGroup viewGroup){
        // A group-hiding version of showLargeBannerAd. Here banner_layout is inflated and
        // viewGroup hidden before the try block and before the status check. So even with ads off,
        // the slot shows banner_layout and the group is GONE, and an exception from that inflation
        // is not caught. Native results go to bannerAdFrame, with a LARGE_BANNER fallback and the
        // large placeholder last.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        adBannerGroup.removeAllViews();/*removes any views if added*/
        BannerLayoutBinding bannerLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.banner_layout, adBannerGroup, false);
        adBannerGroup.addView(bannerLayoutBinding.getRoot());
        viewGroup.setVisibility(View.GONE);

        try {
            if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
                return;

            if(!preferences.getNativeBannerUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeBannerUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The same large-slot display steps as showLargeBannerAd, with viewGroup
                    // hidden again before the banner frame is shown.
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, adBannerGroup, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    adBannerGroup.removeAllViews();
                    adBannerGroup.addView(nativeAdLayoutBinding.getRoot());
                    viewGroup.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.VISIBLE);
                    nativeAdLayoutBinding.nativeBannerView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeBannerView.setNativeAd(nativeAd);
                }
            });

            // NativeBannerGroupFallbackListener requests a LARGE_BANNER on native failure and ends
            // in showLargePlaceholderHidingGroup.
            builder.withAdListener(new NativeBannerGroupFallbackListener(context, viewGroup, adBannerGroup)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.LARGE_BANNER);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The group is hidden before the banner replaces banner_layout in the
                        // slot.
                        viewGroup.setVisibility(View.GONE);
                        adBannerGroup.removeAllViews();
                        adBannerGroup.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        showLargePlaceholderHidingGroup(context,adBannerGroup,viewGroup);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                // No unit ids, so the large placeholder is shown immediately and the group stays
                // hidden.
                showLargePlaceholderHidingGroup(context, adBannerGroup, viewGroup);
            }
        }

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* Height - 100dp, Width - 320dp */
    public static void showLargeBannerAdHidingImage(Context context, ViewGroup adBannerGroup, ImageView imageView){
        // The ImageView counterpart of showLargeBannerAdHidingGroup, with the same ordering.
        // banner_layout is added and imageView hidden before the try block and the status check,
        // so both happen even with ads off.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        adBannerGroup.removeAllViews();/*removes any views if added*/
        BannerLayoutBinding bannerLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.banner_layout, adBannerGroup, false);
        adBannerGroup.addView(bannerLayoutBinding.getRoot());
        imageView.setVisibility(View.GONE);

        try {
            if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
                return;

            if(!preferences.getNativeBannerUnitId().equalsIgnoreCase("")) {

            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeBannerUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The same large-slot display steps, hiding imageView again before
                    // bannerAdFrame is made visible.
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, adBannerGroup, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    adBannerGroup.removeAllViews();
                    adBannerGroup.addView(nativeAdLayoutBinding.getRoot());
                    imageView.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.VISIBLE);
                    nativeAdLayoutBinding.nativeBannerView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeBannerView.setNativeAd(nativeAd);
                }
            });

            // NativeBannerFallbackListener takes the image and the slot. It requests a
            // LARGE_BANNER and ends in showLargePlaceholderHidingImage.
            builder.withAdListener(new NativeBannerFallbackListener(context, imageView, adBannerGroup)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.LARGE_BANNER);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The image is hidden before the banner replaces the slot's content.
                        imageView.setVisibility(View.GONE);
                        adBannerGroup.removeAllViews();
                        adBannerGroup.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        // Failure shows the large placeholder and leaves the image GONE.
                        showLargePlaceholderHidingImage(context,adBannerGroup,imageView);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                showLargePlaceholderHidingImage(context, adBannerGroup, imageView);
            }
        }

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Whenever Native Ad is not availble, Ad row (Medium Rectangle Ad) will be displayed
    public static void showNativeAdWithBannerFallback(Context context, ViewGroup container){
        // Same decisions and native display as showNativeAd. Only the last resort differs: every
        // failure path ends in showBannerPlaceholder, which uses getBannerPlaceholderView instead
        // of the regular placeholder. Native failures go to MediumRectFallbackListener, which
        // keeps that choice.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        if(!preferences.getNativeAdUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The same native display steps as showNativeAd.
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });
            // MediumRectFallbackListener requests a MEDIUM_RECTANGLE banner and ends in
            // showBannerPlaceholder.
            builder.withAdListener(new MediumRectFallbackListener(context, container)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        // The banner placeholder, not the regular one, is shown after a failed
                        // direct banner.
                        showBannerPlaceholder(context, container);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                // No unit ids, so the banner placeholder is shown at once.
                showBannerPlaceholder(context, container);
            }
        }

    }

    // Medium Rect Ad
    public static void showMediumRectAdHidingGroup(Context context,ViewGroup container, ViewGroup viewGroup){
        // Has the same flow and group hiding as showNativeAdHidingGroup, including hiding before
        // the status check. The difference is that every failure path here ends in the
        // banner-sized placeholder via showBannerPlaceholderHidingGroup. Native failures go to
        // MediumGroupFallbackListener, whereas showNativeAdHidingGroup uses
        // MediumGroupPairFallbackListener.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());
        viewGroup.setVisibility(View.GONE);

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        if(!preferences.getNativeAdUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    // The group is hidden again when the native ad is displayed.
                    viewGroup.setVisibility(View.GONE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });

            // MediumGroupFallbackListener requests a MEDIUM_RECTANGLE banner and ends in
            // showBannerPlaceholderHidingGroup.
            builder.withAdListener(new MediumGroupFallbackListener(context, viewGroup, container)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        viewGroup.setVisibility(View.GONE);
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        // A failed direct banner ends in the banner placeholder with the group
                        // hidden.
                        showBannerPlaceholderHidingGroup(context, container, viewGroup);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                showBannerPlaceholderHidingGroup(context, container, viewGroup);
            }
        }

    }

    // Medium Rect Ad
    public static void showMediumRectAdHidingImage(Context context,ViewGroup container, ImageView imageView){
        // The ImageView counterpart of showMediumRectAdHidingGroup. It hides the image at the
        // start, on each successful load and in the banner-placeholder helper. Native failures go
        // to MediumImageFallbackListener.
        AdPreferences preferences = new AdPreferences(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        DefaultAdsContainerBinding defaultAdsContainerBinding= DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container,container,false);
        container.addView(defaultAdsContainerBinding.getRoot());
        imageView.setVisibility(View.GONE);

        if(!preferences.getAdsStatus().equalsIgnoreCase("on"))
            return;

        if(!preferences.getNativeAdUnitId().equalsIgnoreCase("")) {
            AdLoader.Builder builder = new AdLoader.Builder(context, preferences.getNativeAdUnitId());
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeAdLayoutBinding nativeAdLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.native_ad_layout, container, false);

                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.GONE);
                    nativeAdLayoutBinding.bannerAdFrame.setVisibility(View.GONE);

                    AdStyle adStyle = new AdStyle.Builder().build();
                    container.removeAllViews();
                    container.addView(nativeAdLayoutBinding.getRoot());
                    nativeAdLayoutBinding.nativeAdFrame.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    nativeAdLayoutBinding.nativeAdView.setStyles(adStyle);
                    nativeAdLayoutBinding.nativeAdView.setNativeAd(nativeAd);
                }
            });

            // MediumImageFallbackListener takes the image before the container. It requests a
            // MEDIUM_RECTANGLE banner and ends in showBannerPlaceholderHidingImage.
            builder.withAdListener(new MediumImageFallbackListener(context, imageView, container)).build().loadAd(new AdRequest.Builder().build());
        }
        else
        {
            if(!preferences.getBannerAdUnitId().equalsIgnoreCase(""))
            {
                AdView adView = new AdView(context);
                adView.setAdUnitId(preferences.getBannerAdUnitId());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        imageView.setVisibility(View.GONE);
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Medium_Rect", loadAdError.getMessage()+"-"+loadAdError.getCode());
                        // A failed direct banner ends in the banner placeholder with the image
                        // hidden.
                        showBannerPlaceholderHidingImage(context,container,imageView);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
            }
            else {
                showBannerPlaceholderHidingImage(context, container, imageView);
            }
        }
    }

    /*Helpers for Showing Ad Placeholder*/
    public static void showPlaceholder(Context context, ViewGroup container)
    {
        // Replaces every child of the container with a newly built regular placeholder view. A new
        // PlaceholderAds object is created on each call, and views are rebuilt rather than reused.
        // Like the other helpers it changes views, so it has to be called on the UI thread.
        container.removeAllViews();
        container.addView(new PlaceholderAds().getPlaceholderView(context));
    }

    /**
     * Sets the group GONE, then swaps the container's children for a regular placeholder.
     * showNativeAdHidingGroup and the MediumGroupPair listeners end here.
     */
    public static void showPlaceholderHidingGroup(Context context, ViewGroup container, ViewGroup viewGroup)
    {
        viewGroup.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(new PlaceholderAds().getPlaceholderView(context));
    }

    /**
     * Sets the image GONE, then swaps the container's children for a regular placeholder. This is
     * the last step of showNativeAdHidingImage and its image listeners.
     */
    public static void showPlaceholderHidingImage(Context context, ViewGroup container, ImageView imageView)
    {
        imageView.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(new PlaceholderAds().getPlaceholderView(context));
    }

    /**
     * Replaces the container's children with the large placeholder view. The large-banner paths
     * use it for their LARGE_BANNER slot.
     */
    public static void showLargePlaceholder(Context context, ViewGroup container)
    {
        container.removeAllViews();
        container.addView(new PlaceholderAds().getLargePlaceholderView(context));
    }

    /**
     * Hides the group, then shows the large placeholder. This is where
     * showLargeBannerAdHidingGroup and its listeners end.
     */
    public static void showLargePlaceholderHidingGroup(Context context, ViewGroup container, ViewGroup viewGroup)
    {
        viewGroup.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(new PlaceholderAds().getLargePlaceholderView(context));
    }

    /**
     * Hides the image, then shows the large placeholder. This is where
     * showLargeBannerAdHidingImage and its listeners end.
     */
    public static void showLargePlaceholderHidingImage(Context context, ViewGroup container, ImageView imageView)
    {
        imageView.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(new PlaceholderAds().getLargePlaceholderView(context));
    }

    /**
     * Replaces the container's children with the banner placeholder view.
     * showNativeAdWithBannerFallback and its listeners use it.
     */
    public static void showBannerPlaceholder(Context context, ViewGroup container)
    {
        container.removeAllViews();
        container.addView(new PlaceholderAds().getBannerPlaceholderView(context));
    }

    /**
     * Hides the group, then shows the banner placeholder. This is the last resort of
     * showMediumRectAdHidingGroup.
     */
    public static void showBannerPlaceholderHidingGroup(Context context, ViewGroup container, ViewGroup viewGroup)
    {
        viewGroup.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(new PlaceholderAds().getBannerPlaceholderView(context));
    }

    /**
     * Hides the image, then shows the banner placeholder. This is the last resort of
     * showMediumRectAdHidingImage.
     */
    public static void showBannerPlaceholderHidingImage(Context context, ViewGroup container, ImageView imageView)
    {
        imageView.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(new PlaceholderAds().getBannerPlaceholderView(context));
    }

}
