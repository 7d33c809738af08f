/*
 * Static helpers for the ad layer: they report ad events to the server, open links in a custom tab
 * or any viewer, and choose an ad type for a placement. The ad configuration comes from JSON that
 * EventLogInitializer stores in SdkPrefs; getAdConfig parses it back, and pickPlacement chooses
 * from its ad groups. sendAdEvent reads the API URL and the app package name from preferences, so
 * these must be saved before any event is sent.
 */
package f.adsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.eytmyvpn.eytsuper.R;

import ads.config.AdPreferences;
import ads.config.AppInfo;
import ads.model.AdType;
import ads.model.DashboardConfig;
import ads.model.ErrorResponse;
import ads.network.AdApi;
import ads.network.ApiClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsHelper {

    public static boolean sdkReady;
    public static boolean analyticsEnabled;

    public static void sendAdEvent(String adId, String packageName, String formName, String redirectUrl, String closeClickFlag, String skipSeconds) {
        try {
            AdApi adApiInterface = ApiClient.getRetrofit().create(AdApi.class);
            // The request is queued asynchronously; the caller gets no result, and any error is
            // only printed.
            Call<ErrorResponse> call = adApiInterface.requestAd(new AdPreferences(AdsApplication.getInstance()).getApiUrl(), adId, packageName, new SdkPrefs(AdsApplication.getInstance()).getAppPackageName(), formName, redirectUrl, closeClickFlag, skipSeconds, "1.0", AdsBuildConfig.BUILD_TYPE);
            call.enqueue(new Callback<ErrorResponse>() {

                @Override
                public void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
                    try {
                        // A response without a body makes this line throw, and the catch keeps
                        // that exception inside the callback.
                        String s = response.body().getError();
                        Log.e("Responce", s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ErrorResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openCustomTab(String url, String title, Context context) {
        try {
            // Adds "http://" when no scheme is given, otherwise turns a plain "http://" link into "https://".
            String webUrl;
            if (!url.startsWith("http")) {
                webUrl = "http://" + url;
            } else {
                webUrl = url;
                if (!url.startsWith("https")) {
                    webUrl = "https://" + url.replaceFirst("^http://", "");
                }
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.toolbar_color));
            builder.addDefaultShareMenuItem();
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            // The intent is pinned to one browser package; if that package is not installed,
            // launchUrl throws, the catch below absorbs the error, and nothing opens.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(webUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void openUrl(Context context, String url) {
        // Unlike openCustomTab, this method catches nothing, so a URL that no app can open throws
        // to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static DashboardConfig getAdConfig(Context context) {
        Gson gson = new Gson();
        String json = new SdkPrefs(context).getDashboardApiData();
        // Parses the stored JSON afresh on every call, so each getAdConfig call in pickPlacement
        // re-reads and re-parses it.
        return gson.fromJson(json, DashboardConfig.class);
    }

    public static AdType pickPlacement(Context context, String placement) {
        try {
            ArrayList<AdType> list = new ArrayList<>();
            // A blank placement skips matching and takes the first group's types without
            // shuffling.
            if (!placement.trim().equalsIgnoreCase("")) {
                for (int i = 0; i < getAdConfig(context).getAdGroups().size(); i++) {
                    // Uses a substring match on the group's placement string and stops at the
                    // first hit: with groups "home,exit" and "exit", the placement "exit" picks
                    // the first group.
                    if (getAdConfig(context).getAdGroups().get(i).getPlacement().contains(placement)) {
                        list.addAll(getAdConfig(context).getAdGroups().get(i).getAdTypes());
                        break;
                    }
                }
                // Shuffling happens only for a named placement; when shuffle is "on" (in any
                // case), the returned first element is random.
                if (getAdConfig(context).getShuffle().equalsIgnoreCase("on")) {
                    Collections.shuffle(list);
                }
            } else {
                list.addAll(getAdConfig(context).getAdGroups().get(0).getAdTypes());
            }
            // When no group matches, the code falls back to the first group without shuffling.
            if (list.size() == 0) {
                list.addAll(getAdConfig(context).getAdGroups().get(0).getAdTypes());
            }
            return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Concatenates the input list the given number of times: [a, b] with 3 gives [a, b, a, b, a,
     * b]. Zero or a negative count gives an empty list; a null input is caught on each pass and
     * also yields an empty list.
     */
    public ArrayList<AppInfo> repeatList(ArrayList<AppInfo> inputList, int times) {
            ArrayList<AppInfo> newList = new ArrayList<>();
            for (int i = 0; i < times; i++) {
                try {
                    newList.addAll(inputList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return newList;

    }

}
