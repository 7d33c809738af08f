package f.ads.sdk;

/** Resource ids of the custom ad views that AdViewBinder builds, each the app's own R value. */
public final class R {

    public static final class AnimIds {
        public static final int FADE_IN = com.eytmyvpn.eytsuper.R.anim.fade_in;
    }

    public static final class LayoutIds {
        public static final int BANNER_LAYOUT = com.eytmyvpn.eytsuper.R.layout.banner_ad;
        public static final int IMAGE_LAYOUT = com.eytmyvpn.eytsuper.R.layout.image_ad;
        public static final int LOTTIE_LAYOUT = com.eytmyvpn.eytsuper.R.layout.lottie_ad;
        public static final int VIDEO_LAYOUT = com.eytmyvpn.eytsuper.R.layout.video_ad;
    }
}
