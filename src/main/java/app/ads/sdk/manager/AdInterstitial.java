/*
 * Picks one dialog ad from the stored config and shows it. While the config is unchanged and
 * shuffle is off, the first entry is always the one shown, so repeated calls show the same ad.
 */
package app.ads.sdk.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;

import ads.model.DashboardConfig;
import ads.model.DialogAd;
import app.ads.AdDialogs;
import f.adsdk.AdsHelper;

/**
 * The gift / tap ad: the first of the stored config's dialog ads (shuffled when shuffle is "on"),
 * a Lottie one through AdDialogs.showImageAd, any other (video or image) through showVideoAd.
 */
public class AdInterstitial {

    public static void showInterstitial(Activity activity, int placeholder) {
        try {
            DashboardConfig config = AdsHelper.getAdConfig(activity);
            // Copied because Collections.shuffle reorders in place, and getDialogAds returns the
            // config's live list.
            ArrayList<DialogAd> dialogAds = new ArrayList<>(config.getDialogAds());
            if (dialogAds.isEmpty())
                return;
            if (config.getShuffle().equalsIgnoreCase("on"))
                Collections.shuffle(dialogAds);
            DialogAd dialogAd = dialogAds.get(0);
            // The content type must be non-null here; "Lottie" is matched in any letter case.
            if (dialogAd.getAdContentType().equalsIgnoreCase("Lottie"))
                new AdDialogs().showImageAd(activity, dialogAd);
            else
                new AdDialogs().showVideoAd(activity, placeholder, dialogAd);
        } catch (Exception e) {
            // No stored config: there is nothing to show.
            e.printStackTrace();
        }
    }
}
