/*
 * Top-level object for the ad configuration JSON, parsed by Gson. It holds a global switch,
 * several per-screen switches, a list of AppInfo entries, the nested AdSettings block under
 * "json_data" and a DashboardConfig block under "ads_new". Gson builds the nested objects and the
 * list from the declared field types, so List<AppInfo> is what makes it create AppInfo elements.
 * Callers reach the inner settings through getJsonData() and then the AdSettings getters, and each
 * level can be null when its key is absent.
 */
package ads.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ads.model.DashboardConfig;
import java.util.List;

public class AdsConfig {

    /**
     * The explicit null initializer gives the same result as a missing "All_localAds" key, while
     * an empty JSON array gives an empty list, so callers must handle both null and empty.
     */
    @SerializedName("All_localAds")
    @Expose
    private List<AppInfo> allLocalAds = null;

    @SerializedName("ON_OFF_allAds")
    @Expose
    private String allAdsOnOff;

    /**
     * Nested object: the keys inside it are matched against AdSettings' annotations, not against
     * this class.
     */
    @SerializedName("json_data")
    @Expose
    private AdSettings jsonData;

    /**
     * The four per-screen switches share the key pattern "<Screen>_ON_OFF_NativebannerAds"; Gson
     * ignores unknown keys, so a misspelt screen part leaves the field null instead of failing the
     * parse.
     */
    @SerializedName("Taptostart_ON_OFF_NativebannerAds")
    @Expose
    private String tapToStartNativeBannerOnOff;

    @SerializedName("UiActivity_ON_OFF_NativebannerAds")
    @Expose
    private String uiActivityNativeBannerOnOff;

    @SerializedName("JunkActivity_ON_OFF_NativebannerAds")
    @Expose
    private String junkActivityNativeBannerOnOff;

    @SerializedName("PhoneBoostActivity_ON_OFF_NativebannerAds")
    @Expose
    private String phoneBoostActivityNativeBannerOnOff;

    @SerializedName("ON_OFF_disconnectAds")
    @Expose
    private String disconnectAdsOnOff;

    /**
     * Bound to DashboardConfig from the model package; an absent "ads_new" leaves it null.
     */
    @SerializedName("ads_new")
    @Expose
    private DashboardConfig newAds;


    public DashboardConfig getNewAds() {
        return newAds;
    }

    public String getAllAdsOnOff() {
        return allAdsOnOff;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * through this config.
     */
    public List<AppInfo> getAllLocalAds() {
        return allLocalAds;
    }

    public AdSettings getJsonData() {
        return jsonData;
    }

    public String getJunkActivityNativeBannerOnOff() {
        return junkActivityNativeBannerOnOff;
    }

    public String getDisconnectAdsOnOff() {
        return disconnectAdsOnOff;
    }

    public String getPhoneBoostActivityNativeBannerOnOff() {
        return phoneBoostActivityNativeBannerOnOff;
    }

    public String getTapToStartNativeBannerOnOff() {
        return tapToStartNativeBannerOnOff;
    }

    public String getUiActivityNativeBannerOnOff() {
        return uiActivityNativeBannerOnOff;
    }

    public void setNewAds(DashboardConfig newAds) {
        this.newAds = newAds;
    }

    public void setAllAdsOnOff(String allAdsOnOff) {
        this.allAdsOnOff = allAdsOnOff;
    }

    public void setAllLocalAds(List<AppInfo> allLocalAds) {
        this.allLocalAds = allLocalAds;
    }

    public void setJsonData(AdSettings jsonData) {
        this.jsonData = jsonData;
    }

    public void setJunkActivityNativeBannerOnOff(String junkActivityNativeBannerOnOff) {
        this.junkActivityNativeBannerOnOff = junkActivityNativeBannerOnOff;
    }

    public void setDisconnectAdsOnOff(String disconnectAdsOnOff) {
        this.disconnectAdsOnOff = disconnectAdsOnOff;
    }

    public void setPhoneBoostActivityNativeBannerOnOff(String phoneBoostActivityNativeBannerOnOff) {
        this.phoneBoostActivityNativeBannerOnOff = phoneBoostActivityNativeBannerOnOff;
    }

    public void setTapToStartNativeBannerOnOff(String tapToStartNativeBannerOnOff) {
        this.tapToStartNativeBannerOnOff = tapToStartNativeBannerOnOff;
    }

    public void setUiActivityNativeBannerOnOff(String uiActivityNativeBannerOnOff) {
        this.uiActivityNativeBannerOnOff = uiActivityNativeBannerOnOff;
    }
}
