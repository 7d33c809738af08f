/*
 * Fixed build constants; AdsHelper.sendAdEvent sends BUILD_TYPE with every ad event.
 */
package f.adsdk;

public final class AdsBuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final String ADS_PACKAGE = "com.adssdk.ads";
    public static final String BUILD_TYPE = "release";
}
