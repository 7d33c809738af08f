/*
 * Video ad record that Gson fills from JSON: identifiers, content type, title, short description,
 * several media links and a call-to-action button text. All fields are Strings bound to exact
 * keys, and missing keys are left null. The cta_button_text field is declared at the end of the
 * class, after the methods that use it. Java resolves fields regardless of declaration order, and
 * Gson binds that field like the others.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Video ad entry.
 */
public class VideoAd {

    @SerializedName("AFMID")
    @Expose
    private String afmId;
    @SerializedName("AdGId")
    @Expose
    private String adGId;

    @SerializedName("ad_content_type")
    @Expose
    private String adContentType;

    @SerializedName("FormName")
    @Expose
    private String formName;

    @SerializedName("Form_Type")
    @Expose
    private String formType;

    @SerializedName("icon_link")
    @Expose
    private String iconLink;

    @SerializedName("image_link")
    @Expose
    private String imageLink;

    @SerializedName("lottie_url")
    @Expose
    private String lottieUrl;

    /**
     * The key is "short_description", not the "short_desc" read by FullScreenAd, so text sent
     * under the other key is not picked up here.
     */
    @SerializedName("short_description")
    @Expose
    private String shortDescription;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("video_link")
    @Expose
    private String videoLink;

    public String getAfmId() {
        return afmId;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public String getAdGId() {
        return adGId;
    }

    /**
     * Reads the field declared at the bottom of the class.
     */
    public String getCtaButtonText() {
        return ctaButtonText;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormType() {
        return formType;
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

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setAfmId(String afmId) {
        this.afmId = afmId;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Declared after the methods; moving it does not change which JSON key it reads.
     */
    @SerializedName("cta_button_text")
    @Expose
    private String ctaButtonText;

}
