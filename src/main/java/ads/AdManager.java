/*
 * Keeps at most one loaded interstitial in a shared static field and decides when to show it.
 * loadAds fills interstitialAd. showInterstitial takes the ad out, clears the field and shows it;
 * when the ad is dismissed or fails to show, it starts a new load and runs the follow-up action.
 * showAd and handleBackPressed each keep their own static counter and show only on every Nth call,
 * reading N from AdPreferences on each call. launchWithAd and the back-press path always end by
 * running their action, whether or not an ad appeared.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.config.AdPreferences;
import ads.popup.AdCallback;
import ads.popup.BackPressAds;

/**
 * The app's one full-screen AdMob interstitial (unit "AM INTERSTITIAL"), shown every Front_cnt-th
 * showAd, before a launch, and every Back_cnt-th back press (or the BackPressAds popup there, when
 * BackPress_Priority is not "Inter"). A count of 0 never shows.
 */
public class AdManager {

    public static String adStatus = "";
    /**
     * The single ready ad, shared by every screen. It is null while no ad is loaded and from the
     * moment one is taken for showing.
     */
    static InterstitialAd interstitialAd;
    /**
     * Number of showAd calls in this process. It is never reset, so the every-Nth rhythm carries
     * across screens.
     */
    static int frontCount;
    /**
     * Number of handleBackPressed calls, kept separate from frontCount so the two rhythms don't
     * affect each other.
     */
    static int backCount;

    /**
     * Starts the Mobile Ads SDK. loadAds does not call this itself.
     */
    public static void init(Context context) {
        MobileAds.initialize(context);
    }

    /** Loads one interstitial when ads are on, unless one is already waiting. */
    public static void loadAds(Context context) {
        AdPreferences preferences = new AdPreferences(context);
        // Returns without loading when ads are off, no unit id is stored, or an ad is already
        // held, so a waiting ad is never replaced.
        if (!preferences.getAdsStatus().equalsIgnoreCase("on") || preferences.getInterstitialAdUnitId().equals("") || interstitialAd != null)
            return;
        // The result arrives later in the callback below; this method returns right away.
        InterstitialAd.load(context, preferences.getInterstitialAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // Only stores the ad for the next showInterstitial; nothing is shown here.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Logs the message and the code. No retry happens here; a later loadAds call tries
                // again.
                Log.e("AMInterstitial", loadAdError.getMessage() + "-" + loadAdError.getCode());
                interstitialAd = null;
            }
        });
    }

    public static void showAd(Activity activity) {
        int every = new AdPreferences(activity).getFrontCount();
        // Example: with every = 3, calls 1 and 2 show nothing and call 3 shows. When every is 0 or
        // less, the check short-circuits before the modulo, so there is no division by zero.
        frontCount++;
        if (every > 0 && frontCount % every == 0)
            showInterstitial(activity, null);
    }

    /** Shows the loaded interstitial first, if any; the intent starts when it closes. */
    public static void launchWithAd(Activity activity, Intent intent, String finish) {
        // The intent starts only from this callback, so the next screen opens after the ad is
        // dismissed, or at once when no ad is held.
        showInterstitial(activity, () -> {
            activity.startActivity(intent);
            if (finish.equalsIgnoreCase("True"))
                activity.finish();
        });
    }

    public static void handleBackPressed(Activity activity, String finish) {
        // Shared final action for every branch below. It finishes the activity only when finish is
        // "True", in any letter case.
        Runnable close = () -> {
            if (finish.equalsIgnoreCase("True"))
                activity.finish();
        };
        AdPreferences preferences = new AdPreferences(activity);
        int every = preferences.getBackCount();
        // The counter advances before the checks, so presses made while ads are off still move the
        // rhythm forward.
        backCount++;
        // Closes at once when ads are off, the interval is 0 or less, or this press is not a
        // multiple. Example: with every = 2, press 1 closes and press 2 shows an ad.
        if (!preferences.getAdsStatus().equalsIgnoreCase("on") || every <= 0 || backCount % every != 0) {
            close.run();
        } else if (preferences.getBackPressPriority().equalsIgnoreCase("Inter")) {
            // Priority "Inter" uses the interstitial. When none is loaded, showInterstitial runs
            // close immediately.
            showInterstitial(activity, close);
        } else {
            try {
                // Any other priority uses the BackPressAds popup. Both a back press inside it and
                // closing it run the same close action.
                BackPressAds backPressAds = new BackPressAds(activity, new AdCallback() {
                    @Override
                    public void onAdBackPressed() {
                        close.run();
                    }

                    @Override
                    public void onAdClosed() {
                        close.run();
                    }
                });
                backPressAds.showBackPressedAd(activity);
            } catch (Exception e) {
                // No stored custom-ad config: nothing to show.
                e.printStackTrace();
                // Closing here as well means the back press still takes effect when the popup
                // can't be built or shown.
                close.run();
            }
        }
    }

    /** Runs then (if any) when the interstitial closes, or at once when none is loaded. */
    private static void showInterstitial(Activity activity, Runnable then) {
        // Copied to a local first so the field can be cleared before the ad is shown.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (then != null) then.run();
            return;
        }
        // Cleared before show, so a second call can't show the same ad twice and loadAds, which
        // refuses while an ad is held, will fetch a fresh one.
        interstitialAd = null;
        // The reload below uses the application context rather than the activity.
        Context appContext = activity.getApplicationContext();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Reloading here keeps one ad ready for the next trigger; the follow-up runs after
                // the reload is started.
                loadAds(appContext);
                if (then != null) then.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show is handled like a dismissal, so the caller's action still runs.
                loadAds(appContext);
                if (then != null) then.run();
            }
        });
        ad.show(activity);
    }
}
