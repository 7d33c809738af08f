package f.adsdk;

/** Resources of the progress dialog and the custom tab, each the app's own R value. */
public final class ResourceIds {

    public static final class StyleIds {
        public static final int progressDialogTheme = com.eytmyvpn.eytsuper.R.style.progressDialogTheme;
    }

    public static final class LayoutIds {
        public static final int progressDialog = com.eytmyvpn.eytsuper.R.layout.progress_dialog;
    }

    public static final class IdIds {
        public static final int progressBar = com.eytmyvpn.eytsuper.R.id.progress_bar;
    }

    public static final class ColorIds {
        public static final int toolbarColor = com.eytmyvpn.eytsuper.R.color.toolbar_color;
    }
}
