/*
 * Persists the fetched ad configuration in the "ad_pref" preferences file, one key per setting.
 * Each setter writes one key and each getter reads one. Keys are the config's own names, including
 * some with spaces. One editor is created in the constructor and reused for every write. Some
 * getters return a key under a different name than its setter, and two getters read the same key.
 */
package ads.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored ad config: every switch and ad id the splash fetched, under the config's own key
 * names, in the "ad_pref" file. Setters commit synchronously; string getters return "" for
 * missing keys.
 */
public class AdPreferences {

    /**
     * Both fields are public, so code outside this class can read or write the file directly,
     * bypassing these key names.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        // The editor is created once and shared. Every put ends with commit, so no write stays
        // buffered between calls.
        editor = prefs.edit();
    }

    private void put(String key, String value) {
        // commit writes to disk before returning, and its boolean result is dropped here.
        editor.putString(key, value).commit();
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    public void setAllAdsOnOff(String value) { put("ON_OFF_allAds", value); }
    public void setDisconnectAdsOnOff(String value) { put("ON_OFF_disconnectAds", value); }
    public void setTapToStartNativeBannerOnOff(String value) { put("Taptostart_ON_OFF_NativebannerAds", value); }
    public void setUiActivityNativeBannerOnOff(String value) { put("UiActivity_ON_OFF_NativebannerAds", value); }
    public void setJunkActivityNativeBannerOnOff(String value) { put("JunkActivity_ON_OFF_NativebannerAds", value); }
    public void setPhoneBoostActivityNativeBannerOnOff(String value) { put("PhoneBoostActivity_ON_OFF_NativebannerAds", value); }
    public void setCf(String value) { put("CF", value); }
    public void setCurl(String value) { put("CURL", value); }
    public void setLocalAdsOnOff(String value) { put("ON_OFF_LocalAds", value); }
    public void setSplashPriority(String value) { put("Splash_Priority", value); }
    public void setBackPressPriority(String value) { put("BackPress_Priority", value); }
    public void setPrivacyPolicy(String value) { put("PRIVACY_POLICY", value); }
    public void setExitDialogAdOnOff(String value) { put("EXIT_DIALOG_AD_ON_OFF", value); }
    /**
     * The space in "AM APP ID" is part of the key. A reader must use the exact string, spaces
     * included.
     */
    public void setAmAppId(String value) { put("AM APP ID", value); }
    public void setAmInterstitial(String value) { put("AM INTERSTITIAL", value); }
    public void setAmBeta(String value) { put("AM BETA", value); }
    public void setAmNative(String value) { put("AM NATIVE", value); }
    public void setAmBanner(String value) { put("AM BANNER", value); }
    public void setAmNativeBanner(String value) { put("AM NATIVE BANNER", value); }
    public void setMode(String value) { put("Mode", value); }
    public void setEventLogPath(String value) { put("EventLogPath", value); }

    /** A missing count is stored as 0, which AdManager reads as "never". */
    public void setBackCount(Integer value) { editor.putInt("Back_cnt", value == null ? 0 : value).commit(); }
    /**
     * Same rule as setBackCount. Checking for null first avoids the NullPointerException that
     * unboxing a null Integer would throw.
     */
    public void setFrontCount(Integer value) { editor.putInt("Front_cnt", value == null ? 0 : value).commit(); }

    public String getAdsStatus() { return get("ON_OFF_allAds"); }
    /**
     * Despite its name, this reads the exit-dialog ad switch set by setExitDialogAdOnOff.
     */
    public String getSwitchState() { return get("EXIT_DIALOG_AD_ON_OFF"); }
    /**
     * Reads the tap-to-start native banner switch set by setTapToStartNativeBannerOnOff.
     */
    public String getNativeSwitch() { return get("Taptostart_ON_OFF_NativebannerAds"); }
    /**
     * Reads the same ON_OFF_LocalAds key as getLocalAdsOnOff, so both always return the same
     * value.
     */
    public String getMoreAppsStatus() { return get("ON_OFF_LocalAds"); }
    public String getLocalAdsOnOff() { return get("ON_OFF_LocalAds"); }
    public String getSplashPriority() { return get("Splash_Priority"); }
    public String getBackPressPriority() { return get("BackPress_Priority"); }
    public String getDownloadUrl() { return get("CURL"); }
    public String getPrivacyPolicyUrl() { return get("PRIVACY_POLICY"); }
    public String getBannerAdUnitId() { return get("AM BANNER"); }
    public String getNativeAdUnitId() { return get("AM NATIVE"); }
    public String getNativeBannerUnitId() { return get("AM NATIVE BANNER"); }
    public String getInterstitialAdUnitId() { return get("AM INTERSTITIAL"); }
    /**
     * Returns the value stored by setEventLogPath.
     */
    public String getApiUrl() { return get("EventLogPath"); }
    /**
     * Defaults to 0 when the key is missing, the same value a null count is stored as.
     */
    public int getBackCount() { return prefs.getInt("Back_cnt", 0); }
    public int getFrontCount() { return prefs.getInt("Front_cnt", 0); }
}
