/*
 * Decides, when back is pressed, whether to show a native ad popup or to let the caller continue
 * at once. The constructor loads a copy of the configured native ads and derives placement from
 * the first one. showBackPressedAd then either shows an AdDialog whose close and back actions end
 * in callback.onAdBackPressed, or calls callback.onAdClosed.
 */
package ads.popup;

import android.content.Context;

import f.adsdk.AdsHelper;
import com.eytmyvpn.eytsuper.R;
import ads.model.NativeAdData;

import java.util.ArrayList;
import java.util.Collections;

public class BackPressAds {


    public ArrayList<NativeAdData> ads;
    /**
     * Stays "Backpressed_appopen" when the config has no ads. Otherwise it is the first ad's form
     * name, or "Interstitial_1" when that name is empty.
     */
    public String placement;
    public Context context;
    public AdCallback callback;
    public int dialogTheme;

    public BackPressAds(Context context, AdCallback callback) {
        this.placement = "Backpressed_appopen";
        this.dialogTheme = R.style.ad_dialog_theme;
        this.context = context;
        this.callback = callback;
        loadAds(context);
    }


    // Copies the configured ads, shuffles them when enabled and picks the placement of the first one.
    private void loadAds(Context ctx) {
        // With no configured ads, ads stays null, and showBackPressedAd goes straight to
        // onAdClosed.
        if (AdsHelper.getAdConfig(ctx).getNativeAds().size() != 0) {
            this.ads = new ArrayList<>();
            // Copied into a new list, so shuffling reorders only this copy.
            this.ads.addAll(AdsHelper.getAdConfig(ctx).getNativeAds());

            if (AdsHelper.getAdConfig(ctx).getShuffle().equalsIgnoreCase("on")) {
                Collections.shuffle(this.ads);
            }
            // Example: if the first ad has an empty form name and shuffle is off, placement
            // becomes "Interstitial_1", and showBackPressedAd reports onAdClosed without a popup.
            if (this.ads.get(0).getFormName().equalsIgnoreCase("")) {
                this.placement = "Interstitial_1";
            } else {
                this.placement = this.ads.get(0).getFormName();
            }
        }
    }

    private void showInterstitial(Context ctx) {
        if (this.ads.size() != 0 && this.placement.equals("Interstitial_1")) {
            try {
                AdDialog dialog = new AdDialog(ctx, this.dialogTheme, this.ads.get(0));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setAnimated(false);
                dialog.setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void showBackPressedAd(Context context) {
        // With null or empty ads, or a placement other than Backpressed_appopen, onAdClosed fires
        // straight away. Only the Backpressed_appopen placement shows a popup here.
        if (this.ads == null || this.ads.size() == 0) {
            this.callback.onAdClosed();
        } else if (this.placement.equals("Backpressed_appopen")) {
            try {
                AdDialog dialog = new AdDialog(context, this.dialogTheme, this.ads.get(0));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setAnimated(false);
                dialog.setCancelable(false);
                // Close and back both dismiss the popup at once, since animation is off, and then
                // report onAdBackPressed.
                dialog.setDialogListener(new AdDialog.DialogListener() {

                    @Override
                    public void onAdDismissed() {
                        dialog.dismiss();
                        callback.onAdBackPressed();
                    }

                    @Override
                    public void onBackPressed() {
                        dialog.dismiss();
                        callback.onAdBackPressed();
                    }
                });
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                this.callback.onAdClosed();
            }
        } else {
            this.callback.onAdClosed();
        }
    }
}
