package adsdk.core.library;

/** Layouts of the ad slots, each the app's own R value. */
public final class Layouts {

    public static final class LayoutIds {
        public static final int DEFAULT_CONTAINER = com.eytmyvpn.eytsuper.R.layout.sdk_default_ads_container;
        public static final int NATIVE_AD = com.eytmyvpn.eytsuper.R.layout.native_ad_layout;
        public static final int BANNER_CONTAINER = com.eytmyvpn.eytsuper.R.layout.banner_layout;
    }
}
