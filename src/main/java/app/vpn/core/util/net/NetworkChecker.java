/*
 * Stateless static helpers the screens call: a connectivity test, and intents that open or share
 * the running package's store page or open the policy URL held by AdPreferences. Each intent is
 * built from the activity passed in.
 */
package app.vpn.core.util.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.eytmyvpn.eytsuper.R;

import ads.config.AdPreferences;

/**
 * Network check and the rate, share and privacy-policy actions the screens offer.
 */
public class NetworkChecker {

    /** The store page of a package. */
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /** True when there is an active, connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager counts as offline, the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens this app's store page. */
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + activity.getPackageName())));
    }

    /** Offers this app's store link to any app that can send text. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text is the bare store link for this package; the app name goes in the
        // subject.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.getPackageName());
        // The chooser makes the user pick a target every time, even if a default app is set.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Opens the privacy policy URL from the stored ad config. */
    public static void openPolicy(Activity activity, AdPreferences preferences) {
        try {
            // A null URL, or no app able to view it, lands in the catch and shows the toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getPrivacyPolicyUrl())));
        } catch (Exception e) {
            Toast.makeText(activity, "please connect internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
