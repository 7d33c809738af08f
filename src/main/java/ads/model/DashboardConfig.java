/*
 * Gson fills each field from the key named in its annotation, and every field starts as an empty
 * list or an empty string. A key missing from the JSON therefore leaves that default in place, so
 * callers such as AdInterstitial can call isEmpty() or equalsIgnoreCase without a null check. The
 * getters return the stored lists themselves, so a caller that reorders one must copy it first.
 * AdGroup is read the same way from each entry of ad_groups.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The config's "ads_new" object: the ad groups that map placements to ad types, the shuffle
 * switch, and the lists of custom ads the placeholders, dialogs and back-press popup show.
 * Missing lists are empty.
 */
public class DashboardConfig {

    @SerializedName("ad_groups")
    @Expose
    private List<AdGroup> adGroups = new ArrayList<>();
    /**
     * Read as text. AdInterstitial shuffles the dialog ads only when this equals "on", ignoring
     * case, so "", "off" or any other value keeps the config order.
     */
    @SerializedName("shuffle")
    @Expose
    private String shuffle = "";
    @SerializedName("native_ads")
    @Expose
    private List<NativeAdData> nativeAds = new ArrayList<>();
    @SerializedName("dialog_ads")
    @Expose
    private List<DialogAd> dialogAds = new ArrayList<>();
    @SerializedName("banner_ads")
    @Expose
    private List<BannerData> bannerAds = new ArrayList<>();
    @SerializedName("image_banner_ads")
    @Expose
    private List<ImageBannerAd> imageBannerAds = new ArrayList<>();
    @SerializedName("video_ads")
    @Expose
    private List<VideoAd> videoAds = new ArrayList<>();
    @SerializedName("product_ads")
    @Expose
    private List<ProductAd> productAds = new ArrayList<>();

    /**
     * Returns the live list, not a copy: changes made through it change this config.
     */
    public List<AdGroup> getAdGroups() {
        return adGroups;
    }

    public String getShuffle() {
        return shuffle;
    }

    public List<NativeAdData> getNativeAds() {
        return nativeAds;
    }

    /**
     * AdInterstitial copies this list before shuffling for exactly this reason.
     */
    public List<DialogAd> getDialogAds() {
        return dialogAds;
    }

    public List<BannerData> getBannerAds() {
        return bannerAds;
    }

    public List<ImageBannerAd> getImageBannerAds() {
        return imageBannerAds;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public List<ProductAd> getProductAds() {
        return productAds;
    }

    /** The placement names one group serves (matched as a substring) and its ad types. */
    public static class AdGroup {

        @SerializedName("placement")
        @Expose
        private String placement = "";
        @SerializedName("ad_types")
        @Expose
        private List<AdType> adTypes = new ArrayList<>();

        public String getPlacement() {
            return placement;
        }

        public List<AdType> getAdTypes() {
            return adTypes;
        }
    }
}
