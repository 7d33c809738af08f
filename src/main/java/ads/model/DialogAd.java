/*
 * Describes a dialog-style ad as a flat set of strings that Gson fills from JSON: the shared
 * identifier and form keys, a content type, and links for an image, a Lottie file and a video. The
 * class only stores and returns these values. Choosing which media to show from adContentType is
 * left to callers. Every field is a String, so each absent key reads back as null.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DialogAd {

    @SerializedName("AFMID")
    @Expose
    private String afmId;
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    /**
     * Key styles are mixed ("ad_content_type" beside "Form_Type" and "FormName"), and each must
     * match the JSON exactly, including case.
     */
    @SerializedName("ad_content_type")
    @Expose
    private String adContentType;

    @SerializedName("Form_Type")
    @Expose
    private String formType;

    @SerializedName("dialog_image_link")
    @Expose
    private String dialogImageLink;

    @SerializedName("FormName")
    @Expose
    private String formName;

    @SerializedName("lottie_url")
    @Expose
    private String lottieUrl;

    /**
     * Kept as a String, not a number; a caller that needs an integer parses it itself, and
     * Integer.parseInt throws NumberFormatException both for null and for text that is not all
     * digits.
     */
    @SerializedName("skip_after")
    @Expose
    private String  skipAfter;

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

    public String getDialogImageLink() {
        return dialogImageLink;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormType() {
        return formType;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public String getSkipAfter() {
        return skipAfter;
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

    public void setDialogImageLink(String dialogImageLink) {
        this.dialogImageLink = dialogImageLink;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public void setSkipAfter(String skipAfter) {
        this.skipAfter = skipAfter;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
