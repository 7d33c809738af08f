/*
 * Keeps one Retrofit, built on first use, for the app's API base. A trailing slash is appended
 * because Retrofit requires base URLs to end in "/", and replies are read with Gson.
 */
package app.vpn.core.util.net;

import app.vpn.core.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Left null until getClient first runs.
     */
    public static Retrofit retrofit = null;

    /**
     * Built on the first call, like ads.network.ApiClient. Later calls return the same instance.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.API_BASE_URL + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
