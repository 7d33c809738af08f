/*
 * One element of AdsConfig's "All_localAds" list: an app name, an icon string and a package name
 * that Gson reads from "AppName", "AppIcon" and "PackageName". Any key left out stays null.
 */
package ads.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfo {

    /**
     * Keys start with capitals and must match the JSON exactly.
     */
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("AppIcon")
    @Expose
    private String appIcon;
    @SerializedName("PackageName")
    @Expose
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
