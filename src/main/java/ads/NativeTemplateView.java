/*
 * A FrameLayout holding one centered TextView, which shows the native ad's headline. setStyles
 * only stores the style and changes nothing on screen.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** The template view that shows a loaded AdMob native ad in the ad slots. */
public class NativeTemplateView extends FrameLayout {
    private AdStyle styles;
    private final TextView headlineView;

    public NativeTemplateView(Context context) {
        // Passes null attributes, so views created in code and views inflated from XML share the
        // same setup.
        this(context, null);
    }

    public NativeTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        headlineView.setGravity(Gravity.CENTER);
        addView(headlineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setStyles(AdStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only the headline is shown, and each call replaces the previous text.
        headlineView.setText(nativeAd.getHeadline());
    }
}
