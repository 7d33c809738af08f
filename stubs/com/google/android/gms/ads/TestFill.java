// Test hook of the Google Mobile Ads stand-in (no counterpart in the real SDK, which is not served
// here): every ad load of the stand-in answers "no fill" unless a test calls TestFill.set(true).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class TestFill {

    private static volatile boolean fill;

    private TestFill() {
    }

    /** true: later loads fill; false (the default): they answer "no fill". */
    public static void set(boolean fill) {
        TestFill.fill = fill;
    }

    public static boolean isSet() {
        return fill;
    }

    /** Answers a load the way the ad service does: later, on the main looper. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
