package f.adsdk.ads.layout;

/** The back-press popup's theme, the app's own R value. */
public final class AdIds {
    public static final int ad_dialog_theme = com.eytmyvpn.eytsuper.R.style.ad_dialog_theme;
}
