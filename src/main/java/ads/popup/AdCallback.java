package ads.popup;

/**
 * BackPressAds calls onAdClosed when it has no ads, and onAdBackPressed after the popup closes.
 */
public interface AdCallback {
    void onAdBackPressed();

    void onAdClosed();
}
