package f.adsdk.ads.layout;

/** Layouts of the ad bindings, each the app's own R value. */
public final class LayoutIds {
    public static final int ad_popup = com.eytmyvpn.eytsuper.R.layout.ad_popup;
    public static final int sdk_default_ads_container = com.eytmyvpn.eytsuper.R.layout.sdk_default_ads_container;
    public static final int native_adapter = com.eytmyvpn.eytsuper.R.layout.native_adapter;
    public static final int sdk_product_native_slider_view_adapter = com.eytmyvpn.eytsuper.R.layout.sdk_product_native_slider_view_adapter;
    public static final int sdk_product_native_5_view_adapter = com.eytmyvpn.eytsuper.R.layout.sdk_product_native_5_view_adapter;
    public static final int product_native = com.eytmyvpn.eytsuper.R.layout.product_native;
}
