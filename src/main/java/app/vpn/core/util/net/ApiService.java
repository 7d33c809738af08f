/*
 * Retrofit interface whose single call takes its relative URL at run time and lets the client's
 * converter turn the reply into AdsConfig.
 */
package app.vpn.core.util.net;

import ads.config.AdsConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The splash's ad-config request; the path (with its query) is relative to RetrofitClient's base. */
public interface ApiService {

    @GET
    Call<AdsConfig> getConfig(@Url String url);
}
