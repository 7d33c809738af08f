/*
 * Carries the display and redirect data for a full-screen ad as Strings that Gson fills from JSON.
 * The data covers identifiers, content type and size, several texts, colour codes, media links and
 * one redirect type with its URL. Nothing here parses or validates the values, so sizes, colour
 * codes and skip_after reach callers as raw text, and any missing key is null. The accessors only
 * read or assign fields and appear in no fixed order, with setters split between the top and the
 * bottom of the class.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Full-screen ad entry, the widest of the ad types.
 */
public class FullScreenAd {

    @SerializedName("AFMID")
    @Expose
    private String afmId;
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    @SerializedName("ad_content_type")
    @Expose
    private String adContentType;

    @SerializedName("ad_size")
    @Expose
    private String adSize;

    /**
     * Colour codes are kept as plain text, and turning them into colours is up to the caller.
     */
    @SerializedName("button_color_code")
    @Expose
    private String buttonColorCode;

    @SerializedName("cta_button_text")
    @Expose
    private String ctaButtonText;

    @SerializedName("FormName")
    @Expose
    private String formName;

    @SerializedName("Form_Type")
    @Expose
    private String formType;

    @SerializedName("gradient_color_code")
    @Expose
    private String gradientColorCode;

    @SerializedName("icon_link")
    @Expose
    private String iconLink;

    @SerializedName("image_link")
    @Expose
    private String imageLink;

    /**
     * "Lottie_link" and "lottie_url" are two different keys, kept in separate fields; a JSON
     * object may carry one, both or neither, and this class does not choose between them.
     */
    @SerializedName("Lottie_link")
    @Expose
    private String lottieLink;

    @SerializedName("lottie_url")
    @Expose
    private String lottieUrl;

    /**
     * The redirect type and URL are stored independently; nothing checks that a URL is present
     * when a type is set.
     */
    @SerializedName("redirect_type")
    @Expose
    private String redirectType;

    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    /**
     * The key is "short_desc" here, while VideoAd reads "short_description", so the same text must
     * be sent under the key each class expects.
     */
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;

    /**
     * Stored as text like the other fields; a caller needing a number must parse it and handle
     * null.
     */
    @SerializedName("skip_after")
    @Expose
    private String  skipAfter;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("video_link")
    @Expose
    private String videoLink;


    /**
     * Setters only assign, with no trimming or conversion, so the matching getter returns the
     * value unchanged.
     */
    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setGradientColorCode(String gradientColorCode) {
        this.gradientColorCode = gradientColorCode;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLottieLink(String lottieLink) {
        this.lottieLink = lottieLink;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setSkipAfter(String skipAfter) {
        this.skipAfter = skipAfter;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Getters return the stored string as is, null when its key was absent from the JSON.
     */
    public String getAfmId() {
        return afmId;
    }

    public String getLottieLink() {
        return lottieLink;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public String getAdGId() {
        return adGId;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getButtonColorCode() {
        return buttonColorCode;
    }

    public String getCtaButtonText() {
        return ctaButtonText;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormType() {
        return formType;
    }

    public String getGradientColorCode() {
        return gradientColorCode;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getSkipAfter() {
        return skipAfter;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoLink() {
        return videoLink;
    }

    /**
     * The remaining setters sit here, apart from the ones at the top of the class; each still
     * pairs with the field of the same name.
     */
    public void setAfmId(String afmId) {
        this.afmId = afmId;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setButtonColorCode(String buttonColorCode) {
        this.buttonColorCode = buttonColorCode;
    }

    public void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
