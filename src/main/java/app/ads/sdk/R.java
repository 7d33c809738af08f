package app.ads.sdk;

/** Resource ids of the custom ad dialogs and promo views, each the app's own R value. */
public final class R {

    public static final class StyleIds {
        public static final int AdDialogTheme = com.eytmyvpn.eytsuper.R.style.AdDialogTheme;
        public static final int DialogAnimation = com.eytmyvpn.eytsuper.R.style.DialogAnimation;
    }

    public static final class LayoutIds {
        public static final int video_ad_dialog = com.eytmyvpn.eytsuper.R.layout.video_ad_dialog;
        public static final int image_ad_dialog = com.eytmyvpn.eytsuper.R.layout.image_ad_dialog;
        public static final int product_native = com.eytmyvpn.eytsuper.R.layout.product_native;
        public static final int carousel = com.eytmyvpn.eytsuper.R.layout.carousel;
    }

    public static final class ColorIds {
        public static final int timer_finished = com.eytmyvpn.eytsuper.R.color.timer_finished;
    }

    public static final class AnimIds {
        public static final int fade_in = com.eytmyvpn.eytsuper.R.anim.fade_in;
    }

    public static final class DrawableIds {
        public static final int indicator_background = com.eytmyvpn.eytsuper.R.drawable.indicator_background;
        public static final int indicator_dot = com.eytmyvpn.eytsuper.R.drawable.indicator_dot;
        public static final int indicator_dot_selected = com.eytmyvpn.eytsuper.R.drawable.indicator_dot_selected;
    }
}
