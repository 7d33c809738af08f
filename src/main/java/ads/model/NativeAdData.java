/*
 * Native ad record read by Gson, holding the identifier and form keys, a title, keywords, and icon
 * and image links, all as Strings bound to their exact JSON keys. Beyond field access there is no
 * logic: a getter returns null when its key was absent, and callers decide how to use each value.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NativeAdData {

    @SerializedName("AFMID")
    @Expose
    private String afmId;
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    /**
     * A single String, not a list, so splitting several keywords is up to the caller; a JSON array
     * under "keywords" makes the Gson parse fail, because a String field only accepts text, a
     * number, a boolean or null.
     */
    @SerializedName("keywords")
    @Expose
    private String keywords;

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

    @SerializedName("title")
    @Expose
    private String title;

    public String getAfmId() {
        return afmId;
    }

    public String getAdGId() {
        return adGId;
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

    public String getKeywords() {
        return keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setAfmId(String afmId) {
        this.afmId = afmId;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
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

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
