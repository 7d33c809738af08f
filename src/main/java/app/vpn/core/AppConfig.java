/*
 * Build-time constants: debug flag, identifiers, version, API base address, default user, and
 * preference file names and keys. DEBUG and VERSION_CODE are parsed from string literals when the
 * class initialises, giving false and 8.
 */
package app.vpn.core;

public final class AppConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.eytmyvpn.eytsuper";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = Integer.parseInt("8");
    public static final String VERSION_NAME = "8.0";
    public static final String BUILD_ID = "YOUR_APP_ID";
    public static final String API_BASE_URL = "https://api.example";
    public static final String DEFAULT_USER = "anonymous";
    public static final String PREFS_NAME= "NORTHGHOST_SHAREDPREFS";
    public static final String CARRIER_ID_KEY = "com.northghost.afvclient.CARRIER_ID_KEY";
    public static final String STORED_HOST_KEY = "com.northghost.afvclient.STORED_HOST_KEY";
}
