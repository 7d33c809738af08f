/*
 * Image banner ad record that Gson fills from JSON: the shared identifier and form keys plus three
 * separate banner image strings. Each field is a String bound to its exact key, and a key absent
 * from the JSON leaves its field null.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageBannerAd {

    @SerializedName("AFMID")
    @Expose
    private String afmId;
    @SerializedName("AdGId")
    @Expose
    private String adGId;

    /**
     * "Aimage_banner" is a different key from "image_banner" further down; the capital A carries
     * into getAImageBanner and setAImageBanner, and neither value falls back to the other when one
     * is null.
     */
    @SerializedName("Aimage_banner")
    @Expose
    private String aImageBanner;

    @SerializedName("FormName")
    @Expose
    private String formName;

    @SerializedName("Form_Type")
    @Expose
    private String formType;

    /**
     * A third separate key; the class does not relate it to either image value.
     */
    @SerializedName("image_banner_link")
    @Expose
    private String imageBannerLink;

    @SerializedName("image_banner")
    @Expose
    private String imageBanner;

    public String getAfmId() {
        return afmId;
    }

    public String getAdGId() {
        return adGId;
    }

    public String getAImageBanner() {
        return aImageBanner;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormType() {
        return formType;
    }

    public String getImageBanner() {
        return imageBanner;
    }

    public String getImageBannerLink() {
        return imageBannerLink;
    }

    public void setAfmId(String afmId) {
        this.afmId = afmId;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setAImageBanner(String aImageBanner) {
        this.aImageBanner = aImageBanner;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setImageBanner(String imageBanner) {
        this.imageBanner = imageBanner;
    }

    public void setImageBannerLink(String imageBannerLink) {
        this.imageBannerLink = imageBannerLink;
    }
}
