package ads.network;

import ads.model.ErrorResponse;

import m.y.c_2;
import m.y.e_2;
import m.y.o;
import m.y.y;

public interface AdApi {

    /**
     * Every value, including SkipSeconds and CloseClickFlag, is passed as a String, so callers
     * format numbers and flags themselves.
     */
    @e_2
    @o
    m.b<ErrorResponse> requestAd(@y String str, @c_2("AdID")
    String str2, @c_2("PackageName")
    String str3, @c_2("AppPackageName")
    String str4, @c_2("FormName")
    String str5, @c_2("RedirectURL")
    String str6, @c_2("CloseClickFlag")
                                             String str7, @c_2("SkipSeconds")
                                             String str8, @c_2("SdkVersion")
                                             String str9, @c_2("BuildType")
                                             String str10);
}
