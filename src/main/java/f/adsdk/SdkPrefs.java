/*
 * Wrapper over the "sdk_pref" preferences file that stores the dashboard JSON and two package
 * names. Every instance opens the same file, so a value written through one instance is read by
 * any other. Setters commit synchronously, and getters return "" when a key is missing.
 */
package f.adsdk;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkPrefs {

    private static final String DASHBOARD_PREFS_KEY = "DashboardAPIData";
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public SdkPrefs(Context context) {
        prefs = context.getSharedPreferences("sdk_pref", Context.MODE_PRIVATE);
        // One editor is created per instance and reused by every setter.
        editor = prefs.edit();
    }

    public String getDashboardApiData() {
        return prefs.getString(DASHBOARD_PREFS_KEY, "");
    }

    public void setDashboardApiData(String string) {
        // commit writes to disk before returning, unlike apply.
        editor.putString(DASHBOARD_PREFS_KEY, string).commit();
    }


    public void setPackageName(String string) {
        editor.putString("PackageName", string).commit();
    }

    public String getPackageName() {
        return prefs.getString("PackageName", "");
    }

    public void setAppPackageName(String string) {
        editor.putString("AppPackageName", string).commit();
    }

    public String getAppPackageName() {
        return prefs.getString("AppPackageName", "");
    }
}
