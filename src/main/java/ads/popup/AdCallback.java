package ads.popup;

/**
 * BackPressAds calls onAdClosed when it shows no popup, and onAdBackPressed after the popup closes.
 */
public interface AdCallback {
    void onAdBackPressed();

    void onAdClosed();
}
