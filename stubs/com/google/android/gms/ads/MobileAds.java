// Stand-in for Google Mobile Ads' MobileAds (not served here): starting the SDK. The stand-in has
// no service to start, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
