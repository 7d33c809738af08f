package ads.network;

import ads.model.ErrorResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdApi {

    /**
     * Every value, including SkipSeconds and CloseClickFlag, is passed as a String, so callers
     * format numbers and flags themselves.
     */
    @FormUrlEncoded
    @POST
    Call<ErrorResponse> requestAd(@Url String str, @Field("AdID")
    String str2, @Field("PackageName")
    String str3, @Field("AppPackageName")
    String str4, @Field("FormName")
    String str5, @Field("RedirectURL")
    String str6, @Field("CloseClickFlag")
                                             String str7, @Field("SkipSeconds")
                                             String str8, @Field("SdkVersion")
                                             String str9, @Field("BuildType")
                                             String str10);
}
