/*
 * Retrofit interface whose single call posts ad event data as a form-encoded body, with Gson
 * parsing the reply into ErrorResponse.
 */
package ads.network;

import ads.model.ErrorResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdApi {

    @FormUrlEncoded
    @POST
    Call<ErrorResponse> requestAd(@Url String url,
                                  @Field("AdID") String adId,
                                  @Field("PackageName") String packageName,
                                  @Field("AppPackageName") String appPackageName,
                                  @Field("FormName") String formName,
                                  @Field("RedirectURL") String redirectUrl,
                                  @Field("CloseClickFlag") String closeClickFlag,
                                  @Field("SkipSeconds") String skipSeconds,
                                  @Field("SdkVersion") String sdkVersion,
                                  @Field("BuildType") String buildType);
}
