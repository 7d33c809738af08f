/*
 * Constructor-only setup that saves the dashboard configuration as JSON, both package names, a
 * mode and an event log path into preferences. AdsHelper later reads the JSON for ad placement and
 * the package name for event reports, so this constructor must run first.
 */
package f.adsdk;

import android.content.Context;

import ads.config.AdPreferences;
import ads.model.DashboardConfig;
import com.google.gson.Gson;

public class EventLogInitializer {

    public  EventLogInitializer(Context context, DashboardConfig sdkData, String packageName,int adsdkversion) {

        SdkPrefs sdkPrefs = new SdkPrefs(context);


        Gson gson =new Gson();
        String json = gson.toJson(sdkData);
        sdkPrefs.setDashboardApiData(json);

        // The first value is the caller's packageName argument; the second is always this app's
        // own package.
        new SdkPrefs(context).setPackageName(packageName);
        new SdkPrefs(context).setAppPackageName(context.getPackageName());

        new AdPreferences(context).setMode("R");
        // Versions 2 and 3 get their own paths; any other value, including 0 or 1, uses the
        // unversioned path.
        if (adsdkversion == 2) {
            new AdPreferences(context).setEventLogPath("prelax_sdk/SDK-2/Web-services/Genarate_event_log.php");
        } else if (adsdkversion == 3) {
            new AdPreferences(context).setEventLogPath("prelax_sdk/SDK-3/Web-services/Genarate_event_log.php");
        } else {
            new AdPreferences(context).setEventLogPath("prelax_sdk/Web-services/Genarate_event_log.php");
        }
    }

}
