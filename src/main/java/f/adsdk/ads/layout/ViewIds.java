package f.adsdk.ads.layout;

/** View ids that the ad bindings map, each the app's own R value. */
public final class ViewIds {
    public static final int ad_container = com.eytmyvpn.eytsuper.R.id.ad_container;
    public static final int ad_image = com.eytmyvpn.eytsuper.R.id.ad_image;
    public static final int ad_layout = com.eytmyvpn.eytsuper.R.id.ad_layout;
    public static final int banner_ad_frame = com.eytmyvpn.eytsuper.R.id.banner_ad_frame;
    public static final int banner_image = com.eytmyvpn.eytsuper.R.id.banner_image;
    public static final int card_container = com.eytmyvpn.eytsuper.R.id.card_container;
    public static final int close_button = com.eytmyvpn.eytsuper.R.id.close_button;
    public static final int cover_image = com.eytmyvpn.eytsuper.R.id.cover_image;
    public static final int footer_layout = com.eytmyvpn.eytsuper.R.id.footer_layout;
    public static final int header_layout = com.eytmyvpn.eytsuper.R.id.header_layout;
    public static final int icon_image = com.eytmyvpn.eytsuper.R.id.icon_image;
    public static final int image_view = com.eytmyvpn.eytsuper.R.id.image_view;
    public static final int indicators = com.eytmyvpn.eytsuper.R.id.indicators;
    public static final int keywords_text = com.eytmyvpn.eytsuper.R.id.keywords_text;
    public static final int lottie_view = com.eytmyvpn.eytsuper.R.id.lottie_view;
    public static final int main_image = com.eytmyvpn.eytsuper.R.id.main_image;
    public static final int native_ad_frame = com.eytmyvpn.eytsuper.R.id.native_ad_frame;
    public static final int native_ad_view = com.eytmyvpn.eytsuper.R.id.native_ad_view;
    public static final int native_banner_view = com.eytmyvpn.eytsuper.R.id.native_banner_view;
    public static final int pager = com.eytmyvpn.eytsuper.R.id.pager;
    public static final int progress_bar = com.eytmyvpn.eytsuper.R.id.progress_bar;
    public static final int rating_bar = com.eytmyvpn.eytsuper.R.id.rating_bar;
    public static final int rating_layout = com.eytmyvpn.eytsuper.R.id.rating_layout;
    public static final int rating_text = com.eytmyvpn.eytsuper.R.id.rating_text;
    public static final int recycler_view = com.eytmyvpn.eytsuper.R.id.recycler_view;
    public static final int thumbnail = com.eytmyvpn.eytsuper.R.id.thumbnail;
    public static final int timer_layout = com.eytmyvpn.eytsuper.R.id.timer_layout;
    public static final int timer_text = com.eytmyvpn.eytsuper.R.id.timer_text;
    public static final int title_text = com.eytmyvpn.eytsuper.R.id.title_text;
    public static final int video_container = com.eytmyvpn.eytsuper.R.id.video_container;
    public static final int video_view = com.eytmyvpn.eytsuper.R.id.video_view;
}
