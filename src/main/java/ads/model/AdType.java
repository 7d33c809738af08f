/*
 * Pairs an ad type string with a redirect URL, which Gson reads from "ads_type" and
 * "redirect_url". Neither value is checked here, and a missing key leaves its field null.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdType {

    @SerializedName("ads_type")
    @Expose
    private String adsType;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    public String getAdsType() {
        return adsType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
