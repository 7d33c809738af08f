/*
 * Holds ad switches, ad-unit strings and counters that Gson reads from JSON. Each field is bound
 * to the exact key in its @SerializedName, and @Expose keeps it included when the Gson instance
 * handles only exposed fields. Gson writes the fields directly by reflection, so the getters and
 * setters serve the rest of the program after parsing. A key missing from the JSON leaves its
 * field null, and that includes the two Integer counters. An instance is reached as the
 * "json_data" object inside AdsConfig.
 */
package ads.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdSettings {

    /**
     * Keys are matched exactly and case-sensitively, so "CURL" must appear in the JSON in
     * capitals; renaming the Java field does not change which key it reads.
     */
    @SerializedName("CURL")
    @Expose
    private String curl;
    /**
     * Boxed Integer rather than int, so an absent "Front_cnt" shows up as null; a caller that
     * unboxes it into an int gets a NullPointerException unless it checks first.
     */
    @SerializedName("Front_cnt")
    @Expose
    private Integer frontCount;

    @SerializedName("PRIVACY_POLICY")
    @Expose
    private String privacyPolicy;

    @SerializedName("Splash_Priority")
    @Expose
    private String splashPriority;

    @SerializedName("AM APP ID")
    @Expose
    private String amAppId;

    @SerializedName("AM BETA")
    @Expose
    private String amBeta;

    @SerializedName("AM BANNER")
    @Expose
    private String amBanner;

    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String amInterstitial;

    @SerializedName("AM NATIVE")
    @Expose
    private String amNative;

    @SerializedName("AM NATIVE BANNER")
    @Expose
    private String amNativeBanner;

    @SerializedName("CF")
    @Expose
    private String cf;

    /**
     * Same rule as frontCount: when "Back_cnt" is absent, getBackCount() returns null.
     */
    @SerializedName("Back_cnt")
    @Expose
    private Integer backCount;

    @SerializedName("BackPress_Priority")
    @Expose
    private String backPressPriority;

    /**
     * On/off values are kept as raw strings and nothing here converts them, so callers compare the
     * text themselves; a JSON true or false under such a key is stored by Gson as the text "true"
     * or "false".
     */
    @SerializedName("ON_OFF_LocalAds")
    @Expose
    private String localAdsOnOff;

    @SerializedName("EXIT_DIALOG_AD_ON_OFF")
    @Expose
    private String exitDialogAdOnOff;


    /**
     * Setters only assign the field in memory; they do not trim, validate or convert, and the
     * matching getter returns exactly what was set.
     */
    public void setFrontCount(Integer frontCount) {
        this.frontCount = frontCount;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setSplashPriority(String splashPriority) {
        this.splashPriority = splashPriority;
    }

    public void setLocalAdsOnOff(String localAdsOnOff) {
        this.localAdsOnOff = localAdsOnOff;
    }

    public String getAmAppId() {
        return amAppId;
    }

    public String getAmBeta() {
        return amBeta;
    }

    public String getAmBanner() {
        return amBanner;
    }

    public String getAmInterstitial() {
        return amInterstitial;
    }

    public String getAmNative() {
        return amNative;
    }

    public String getAmNativeBanner() {
        return amNativeBanner;
    }

    public Integer getBackCount() {
        return backCount;
    }

    public String getBackPressPriority() {
        return backPressPriority;
    }

    public String getCf() {
        return cf;
    }

    public String getCurl() {
        return curl;
    }

    public String getExitDialogAdOnOff() {
        return exitDialogAdOnOff;
    }

    public Integer getFrontCount() {
        return frontCount;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getSplashPriority() {
        return splashPriority;
    }

    public String getLocalAdsOnOff() {
        return localAdsOnOff;
    }

    public void setAmAppId(String amAppId) {
        this.amAppId = amAppId;
    }

    public void setAmBeta(String amBeta) {
        this.amBeta = amBeta;
    }

    public void setAmBanner(String amBanner) {
        this.amBanner = amBanner;
    }

    public void setAmInterstitial(String amInterstitial) {
        this.amInterstitial = amInterstitial;
    }

    public void setAmNative(String amNative) {
        this.amNative = amNative;
    }

    public void setAmNativeBanner(String amNativeBanner) {
        this.amNativeBanner = amNativeBanner;
    }

    public void setBackCount(Integer backCount) {
        this.backCount = backCount;
    }

    public void setBackPressPriority(String backPressPriority) {
        this.backPressPriority = backPressPriority;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setExitDialogAdOnOff(String exitDialogAdOnOff) {
        this.exitDialogAdOnOff = exitDialogAdOnOff;
    }
}
