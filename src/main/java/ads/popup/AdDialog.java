/*
 * Full-screen popup that shows one native ad and reports what the user does with it. The
 * constructor resolves the ad's placement into linkType and targetUrl and builds both animations.
 * onCreate inflates the ad_popup binding, sizes the window, loads the images and text, and wires
 * the close button, the back key and the ad container. Close, back and click together send at most
 * one tracking event, shared through clickTracked, and only when targetUrl is non-empty. Closing
 * is left to the DialogListener.
 */
package ads.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import f.adsdk.AdsHelper;
import f.adsdk.SdkPrefs;
import f.adsdk.ads.binding.AdPopupBinding;
import com.eytmyvpn.eytsuper.R;
import ads.model.AdType;
import ads.model.NativeAdData;
import app.video.cache.CacheListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AdDialog extends Dialog implements CacheListener {

    /**
     * Created in onCreate and null before then, so bindAdContent and the view listeners depend on
     * onCreate having run.
     */
    public AdPopupBinding binding;
    public View contentView;

    public Context context;
    public NativeAdData adData;
    public int position;
    /**
     * Read by onStart and dismiss. It is false unless setAnimated(true) is called.
     */
    private boolean animated;

    public AdDialog(Context context, int theme, NativeAdData adData) {
        super(context, theme);
        this.position = 0;
        this.context = context;
        this.adData = adData;
        // These defaults keep linkType and targetUrl non-null. If pickPlacement throws, the equals
        // checks still work, and the empty targetUrl turns off both tracking and link opening.
        this.linkType = "";
        this.clickTracked = false;
        this.targetUrl = "";
        try {
            AdType adType = AdsHelper.pickPlacement(context, adData.getAdGId());
            this.linkType = adType.getAdsType();
            this.targetUrl = adType.getRedirectUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built here because the fields are final, and onStart may need showAnimation.
        showAnimation = createShowAnimation(getContext());
        dismissAnimation = createDismissAnimation(getContext());
    }

    private void fitWindowToScreen() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getScreenSize(getContext()).x;
        lp.height = getScreenSize(getContext()).y;
        getWindow().setAttributes(lp);
    }

    private void dismissWithAnimation(boolean animated) {
        if (animated) {
            // contentView is only set in onCreate, so a dismiss before then makes startAnimation
            // throw, and the catch closes the dialog without animation. On success, the dialog
            // actually closes later, when the dismiss animation's listener fires.
            try {
                contentView.startAnimation(dismissAnimation);
            } catch (Exception ignored) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    /**
     * Returns the seconds part of a millisecond duration, zero padded. For 125000 ms, 125 seconds
     * minus 2 whole minutes (120 s) leaves 5, giving "05".
     */
    private String formatSeconds(long time) {
        return String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(time)));
    }


    // Loads the ad images and texts into the popup views.
    public void bindAdContent(Context ctx, int position) {
        // Picasso loads both images asynchronously. ctx and position are not read; all content
        // comes from adData.
        Picasso.get().load(this.adData.getIconLink()).into(this.binding.iconImage);
        this.binding.adContainer.setVisibility(View.VISIBLE);
        Picasso.get().load(this.adData.getImageLink()).into(this.binding.adImage);
        this.binding.titleText.setText(this.adData.getTitle());
        this.binding.keywordsText.setText(this.adData.getKeywords());
    }

    // Fade in with a small scale bounce.
    public AnimationSet createShowAnimation(Context ctx) {
        // The children share one timeline through start offsets: a fade over 0–90 ms, a grow from
        // 0.8 to 1.05 over 0–135 ms, a shrink from 1.05 to 0.95 over 135–240 ms and a settle from
        // 0.95 to 1.0 over 240–300 ms, all scaled about the view's centre.
        AnimationSet animationSet = new AnimationSet(ctx, null);

        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(90);
        animationSet.addAnimation(fadeInAnimation);

        ScaleAnimation grow = new ScaleAnimation(
                0.8f, 1.05f,
                0.8f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(135);
        animationSet.addAnimation(grow);

        ScaleAnimation shrink = new ScaleAnimation(
                1.05f, 0.95f,
                1.05f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        shrink.setDuration(105);
        shrink.setStartOffset(135);
        animationSet.addAnimation(shrink);

        ScaleAnimation settle = new ScaleAnimation(
                0.95f, 1.0f,
                0.95f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        settle.setDuration(60);
        settle.setStartOffset(240);
        animationSet.addAnimation(settle);

        return animationSet;
    }

    @Override
    public void dismiss() {
        dismissWithAnimation(animated);
    }

    public AnimationSet createDismissAnimation(Context ctx) {
        // Fades to transparent and shrinks to 60% about the centre, both over the same 150 ms.
        AnimationSet animationSet = new AnimationSet(ctx, null);

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(150);
        animationSet.addAnimation(fadeOut);

        ScaleAnimation shrink = new ScaleAnimation(
                1.0f, 0.6f,
                1.0f, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        shrink.setDuration(150);
        animationSet.addAnimation(shrink);

        return animationSet;
    }

    private void setupDismissListener() {
        // When dismiss is animated, this end callback is the only path that actually closes the
        // window.
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting moves the close to a later turn of the UI message queue instead of
                // running it inside the animation callback.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Calls Dialog.dismiss directly, skipping the overridden dismiss, so no second dismiss
     * animation starts.
     */
    public void dismissDialog() {
        super.dismiss();
    }

    /**
     * Sends a "Close" event only if targetUrl is set and no event was sent yet, then notifies the
     * listener. It never closes the dialog itself, so with no listener the button has no visible
     * effect.
     */
    public void onCloseClicked(View view) {

        if (!targetUrl.equals("")) {
            String afmId = adData.getAfmId();
            String formName = adData.getFormName();
            String packageName = new SdkPrefs(context).getPackageName();
            if (!clickTracked) {
                clickTracked = true;
                AdsHelper.sendAdEvent(afmId, packageName, formName, targetUrl, "Close", "0");
            }
        }
        if (listener != null) {
            listener.onAdDismissed();
        }

    }

    public Point getScreenSize(Context context) {
        Point size = new Point();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getSize(size);
        return size;
    }

    private void startShowAnimation(final boolean animated) {
        if (animated) {
            contentView.startAnimation(showAnimation);
        }
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
    }

    // Sets whether the dialog animates when shown and dismissed.
    public AdDialog setAnimated(boolean value) {
        // Must be set before show, because onStart reads it. Returns this so calls can be chained.
        this.animated = value;
        return this;
    }

    public AdDialog setDialogListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface DialogListener {
        void onAdDismissed();

        void onBackPressed();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("attach", "yes");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindAdContent and the listeners below, and contentView can
        // only be found after setContentView installs the layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.ad_popup, null, false);
        setContentView(binding.getRoot());
        fitWindowToScreen();
        setupDismissListener();

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        bindAdContent(context, position);

        // close button
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked(v);
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Acts only on key release, so one press counts once.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // Sends the same one-time "Close" event as the close button, shared through
                // clickTracked.
                if (!targetUrl.equals("")) {
                    String afmId = adData.getAfmId();
                    String formName = adData.getFormName();
                    String packageName = new SdkPrefs(context).getPackageName();
                    if (!clickTracked) {
                        clickTracked = true;
                        AdsHelper.sendAdEvent(afmId, packageName, formName, targetUrl, "Close", "0");
                    }
                }
                if (listener == null) {
                    return false;
                }
                listener.onBackPressed();
                // Returns false in every case, so Dialog's own key handling still runs. With
                // setCancelable(false), as BackPressAds sets it, that handling does not close the
                // dialog.
                return false;
            }
        });

        binding.adContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With an empty targetUrl, a tap does nothing: no event is sent and nothing opens.
                if (!targetUrl.equals("")) {
                    String afmId = adData.getAfmId();
                    String formName = adData.getFormName();
                    String packageName = new SdkPrefs(context).getPackageName();
                    if (!clickTracked) {
                        clickTracked = true;
                        AdsHelper.sendAdEvent(afmId, packageName, formName, targetUrl, "Click", "0");
                    }
                    // A linkType of "App", matched ignoring case, opens targetUrl with an
                    // ACTION_VIEW intent. Any other type goes to AdsHelper.openCustomTab with the
                    // ad title.
                    if (linkType.equalsIgnoreCase("App")) {
                        Intent openURL = new Intent(Intent.ACTION_VIEW);
                        openURL.setData(Uri.parse(targetUrl));
                        context.startActivity(openURL);
                    } else {
                        AdsHelper.openCustomTab(targetUrl, adData.getTitle(), context);
                    }
                }


            }
        });
        setupDismissListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        startShowAnimation(animated);
    }


    private final AnimationSet showAnimation;
    private final AnimationSet dismissAnimation;
    /**
     * Null unless setDialogListener is called; each use checks for null first.
     */
    public DialogListener listener;
    public String linkType;
    /**
     * Set by the first tracked close, back press or click, and blocks every later event from this
     * dialog.
     */
    public boolean clickTracked;
    public String targetUrl;
}
