/*
 * Builds and shows modal ad dialogs from a DialogAd. showVideoAd plays a cached video or shows a
 * static image, and showImageAd plays a Lottie animation loaded from a URL. Both dialogs hide the
 * close button behind a countdown built from skipAfter, reveal it when the countdown ends, and set
 * the static AdsHelper.sdkReady flag at that moment. The link and its type come from
 * AdsHelper.pickPlacement. The static handlers get everything through parameters, including a
 * one-element boolean array shared by all listeners of one dialog, so only the first click or
 * close reaches AdsHelper.sendAdEvent while every handler still dismisses the dialog.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import f.adsdk.AdsApplication;
import f.adsdk.AdsHelper;
import com.eytmyvpn.eytsuper.R;
import f.adsdk.SdkPrefs;
import ads.binding.ImageAdDialogBinding;
import ads.binding.VideoAdDialogBinding;
import ads.model.AdType;
import ads.model.DialogAd;
import app.video.cache.CacheListener;
import app.video.cache.VideoCacheServer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Modal dialog ads: a video or image ad, and a Lottie animation ad.
 *
 * <p>Each dialog reports only its first click or close.</p>
 */
public class AdDialogs {

    /**
     * Modal ad showing a video, or a static image when the content type is not video.
     */
    public void showVideoAd(Context context, int placeholder, DialogAd dialogAd) {
        Dialog dialog = new Dialog(context, R.style.AdDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        VideoAdDialogBinding adDialog = DataBindingUtil.inflate(inflater, R.layout.video_ad_dialog, null, false);
        dialog.setContentView(adDialog.getRoot());
        // Back presses and outside touches do not dismiss the dialog. It closes through the close
        // button or an ad click, or on back when its setup fails.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The window animation style is set on the window attributes before show, so the
        // DialogAnimation style applies to this dialog's enter and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A one-element array lets the lambdas below flip a flag they capture. It is shared by the
        // image, video container and close listeners of this dialog only, and each new dialog
        // starts with a fresh false.
        boolean[] clickStatus = {false};

        try {
            // countdown until the close button is shown, ticking every 100ms
            CountDownTimer skipTimer;

            // An empty or blank skipAfter shows the close button at once. Otherwise the trimmed
            // value must be a plain integer.
            if (!dialogAd.getSkipAfter().trim().equalsIgnoreCase("")) {
                // The duration is one second longer than skipAfter. For skipAfter "5" the timer
                // runs 6000 ms, a tick at 5900 ms shows "05" and sets the progress bar to 59, and
                // onFinish reveals the close button about six seconds after start.
                skipTimer = new CountDownTimer((Integer.parseInt(dialogAd.getSkipAfter().trim()) + 1) * 1000, 100) {
                    public void onTick(long millisUntilFinished) {
                        adDialog.timerText.setText(formatTime(millisUntilFinished));
                        adDialog.progressBar.setProgress((int) (millisUntilFinished / 100));
                    }

                    public void onFinish() {
                        // Sets the static AdsHelper.sdkReady flag at the same moment the close
                        // button appears. The else branch below does the same for the no-countdown
                        // case.
                        AdsHelper.sdkReady = true;
                        adDialog.progressBar.setVisibility(View.GONE);
                        adDialog.timerText.setVisibility(View.GONE);
                        adDialog.timerLayout.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.timer_finished)
                        );
                        adDialog.closeButton.setVisibility(View.VISIBLE);
                    }
                };
                skipTimer.start().start();
            } else {
                // With no countdown, the timer views are hidden and the close button is shown at
                // once, the same end state that onFinish reaches.
                AdsHelper.sdkReady = true;
                adDialog.progressBar.setVisibility(View.GONE);
                adDialog.timerText.setVisibility(View.GONE);
                adDialog.timerLayout.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.timer_finished)
                );
                adDialog.closeButton.setVisibility(View.VISIBLE);
            }

            // Content type is compared ignoring case, so "video" or "VIDEO" also takes the video
            // path. Any other value, including empty, shows the static image instead.
            if (dialogAd.getAdContentType().equalsIgnoreCase("Video")) {
                VideoCacheServer videoCache = AdsApplication.getVideoCache(context);
                CacheListener cb = new CacheListener() {
                    @Override
                    public void onCacheAvailable(File file, String url, int percentsAvailable) {
                    }
                };
                // Spaces are encoded as %20 here and again in getProxyUrl below, so the listener
                // registration and the proxy lookup use the same URL string.
                videoCache.registerCacheListener(cb, dialogAd.getVideoLink().replaceAll(" ", "%20"));

                // context must be an Activity. Otherwise the cast throws, the catch skips the rest
                // of the setup including the click listeners, and the dialog is shown cancelable.
                int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();

                LinearLayout.LayoutParams lytPrm = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                // Each side margin is 5% of the screen width. A 1080 px wide display gives 5400 /
                // 100 = 54 px left and right, and multiplying before dividing keeps integer
                // precision.
                int marginWidth = 5 * width;
                lytPrm.setMargins(marginWidth / 100, 0, marginWidth / 100, 0);
                adDialog.videoContainer.setLayoutParams(lytPrm);

                // The video plays from the cache server's proxy URL rather than the remote link,
                // so the stream goes through VideoCacheServer.
                String url = videoCache.getProxyUrl(dialogAd.getVideoLink().replaceAll(" ", "%20"));
                adDialog.videoView.setVisibility(View.VISIBLE);
                adDialog.imageView.setVisibility(View.GONE);
                adDialog.videoView.setVideoPath(url);
                adDialog.videoView.start();
                // The thumbnail is loaded only when an image link is set. It is made visible when
                // playback ends or fails.
                if (!dialogAd.getDialogImageLink().equals("")) {
                    Picasso.get().load(dialogAd.getDialogImageLink()).placeholder(placeholder).error(placeholder).into(adDialog.thumbnail);
                }

                // When playback ends, the thumbnail fades in over the video. The video view is
                // hidden only once the fade ends, so the video stays behind the thumbnail while it
                // fades.
                adDialog.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        adDialog.thumbnail.setVisibility(View.VISIBLE);
                        Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        adDialog.thumbnail.startAnimation(fadeIn);
                        fadeIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                adDialog.thumbnail.setVisibility(View.VISIBLE);
                                adDialog.videoView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                });

                // Playback errors get the same thumbnail fade as normal completion.
                adDialog.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        adDialog.thumbnail.setVisibility(View.VISIBLE);
                        Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        adDialog.thumbnail.startAnimation(fadeIn);
                        fadeIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                adDialog.thumbnail.setVisibility(View.VISIBLE);
                                adDialog.videoView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        return false;
                    }
                });
            } else {
                // On the non-video path the video container is hidden and the image link loads
                // into imageView, with the placeholder drawable shown while loading and on
                // failure.
                adDialog.videoContainer.setVisibility(View.GONE);
                adDialog.imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(dialogAd.getDialogImageLink()).placeholder(placeholder).error(placeholder).into(adDialog.imageView);
            }

            // The placement chosen for the ad's group id supplies both the link opened on click
            // and its type. Both are read once here and captured by the listeners, so an open
            // dialog keeps the values it had when it was built.
            AdType adType = AdsHelper.pickPlacement(context, dialogAd.getAdGId());
            String adsType = adType.getAdsType();
            String clickLink = adType.getRedirectUrl();

            // The image and the video container both count as ad clicks, and the container handler
            // also pauses the video. The close button reports "Close" instead and opens nothing.
            adDialog.imageView.setOnClickListener(v -> onVideoAppClick(
                    dialogAd, adDialog, context, clickStatus, clickLink, dialog, adsType, v));

            adDialog.videoContainer.setOnClickListener(v -> onVideoClickPause(
                    dialogAd, adDialog, context, clickStatus, clickLink, dialog, adsType, v));

            adDialog.closeButton.setOnClickListener(v -> onVideoCloseClick(
                    dialogAd, adDialog, context, clickStatus, clickLink, dialog, v));
        } catch (Exception e) {
            e.printStackTrace();
            // Without its listeners the dialog closes on back instead.
            dialog.setCancelable(true);
        }

        dialog.show();
    }

    /**
     * Handles a tap on the image. Progress is the playback percentage in integer math, so 3000 ms
     * of a 12000 ms video gives 25; for non-video content it stays "0". The event is sent only
     * while clickStatus is still false. The dialog is then dismissed and clickLink opens through
     * AdsHelper.openUrl when adsType equals "App" ignoring case, and through
     * AdsHelper.openCustomTab otherwise.
     */
    public static void onVideoAppClick(DialogAd dialogAd, VideoAdDialogBinding adDialog, Context context, boolean[] clickStatus, String clickLink, Dialog dialog, String adsType, View view) {
        // send analytics
        String clickInfo = dialogAd.getAfmId();
        String formName = dialogAd.getFormName();
        String progress = "0";
        if (dialogAd.getAdContentType().equalsIgnoreCase("Video")) {
            progress = "" + ((adDialog.videoView.getCurrentPosition() * 100) / adDialog.videoView.getDuration());
        }
        String source = new SdkPrefs(context).getPackageName();

        // This checks the shared flag and then sets it. View listeners run one at a time on the
        // main thread, so after any click or close has been sent, later taps in the same dialog
        // send nothing.
        if (!clickStatus[0]) {
            clickStatus[0] = true;
            AdsHelper.sendAdEvent(clickInfo, source, formName, clickLink, "Click", progress);
        }

        // open the link
        dialog.dismiss();
        // The dialog is dismissed before the link opens, whichever branch runs.
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, clickLink);
        } else {
            AdsHelper.openCustomTab(clickLink, "", context);
        }
    }

    /**
     * Handles a tap on the video container with the same flow as onVideoAppClick, plus one step:
     * after dismissal the video is paused if it is still playing, so playback does not continue
     * once the dialog is gone.
     */
    public static void onVideoClickPause(DialogAd dialogAd, VideoAdDialogBinding adDialog, Context context, boolean[] clickStatus, String clickLink, Dialog dialog, String adsType, View view) {
        // send analytics
        String clickInfo = dialogAd.getAfmId();
        String formName = dialogAd.getFormName();
        String progress = "0";
        if (dialogAd.getAdContentType().equalsIgnoreCase("Video")) {
            progress = "" + ((adDialog.videoView.getCurrentPosition() * 100) / adDialog.videoView.getDuration());
        }
        String source = new SdkPrefs(context).getPackageName();

        if (!clickStatus[0]) {
            clickStatus[0] = true;
            AdsHelper.sendAdEvent(clickInfo, source, formName, clickLink, "Click", progress);
        }

        // open the link
        dialog.dismiss();
        if (adDialog.videoView.isPlaying()) {
            adDialog.videoView.pause();
        }

        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, clickLink);
        } else {
            AdsHelper.openCustomTab(clickLink, "", context);
        }
    }

    /**
     * Handles the close button. Progress is computed the same way, a "Close" event is sent only if
     * no click or close was sent before, and the dialog is dismissed without opening any link;
     * clickLink is used only in the event.
     */
    public static void onVideoCloseClick(DialogAd dialogAd, VideoAdDialogBinding adDialog, Context context, boolean[] clickStatus, String clickLink, Dialog dialog, View view) {
        // send analytics
        String clickInfo = dialogAd.getAfmId();
        String formName = dialogAd.getFormName();
        String progress = "0";
        if (dialogAd.getAdContentType().equalsIgnoreCase("Video")) {
            progress = "" + ((adDialog.videoView.getCurrentPosition() * 100) / adDialog.videoView.getDuration());
        }
        String source = new SdkPrefs(context).getPackageName();

        if (!clickStatus[0]) {
            clickStatus[0] = true;
            AdsHelper.sendAdEvent(clickInfo, source, formName, clickLink, "Close", progress);
        }

        dialog.dismiss();
    }

    /**
     * Modal Lottie animation ad.
     */
    public void showImageAd(Context context, DialogAd dialogAd) {
        Dialog dialog = new Dialog(context, R.style.AdDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ImageAdDialogBinding adDialog = DataBindingUtil.inflate(inflater, R.layout.image_ad_dialog, null, false);
        dialog.setContentView(adDialog.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        boolean[] clickStatus = {false};

        try {
            // countdown until the close button is shown, ticking every 100ms
            CountDownTimer skipTimer;

            // This is the same countdown as in showVideoAd. skipAfter "3" gives a 4000 ms timer
            // ticking every 100 ms, a blank value shows the close button at once, and a
            // non-integer value makes parseInt throw into the catch below.
            if (!dialogAd.getSkipAfter().trim().equalsIgnoreCase("")) {
                skipTimer = new CountDownTimer((Integer.parseInt(dialogAd.getSkipAfter().trim()) + 1) * 1000, 100) {
                    public void onTick(long millisUntilFinished) {
                        adDialog.timerText.setText(formatTime(millisUntilFinished));
                        adDialog.progressBar.setProgress((int) (millisUntilFinished / 100));
                    }

                    public void onFinish() {
                        AdsHelper.sdkReady = true;
                        adDialog.progressBar.setVisibility(View.GONE);
                        adDialog.timerText.setVisibility(View.GONE);
                        adDialog.timerLayout.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.timer_finished)
                        );
                        adDialog.closeButton.setVisibility(View.VISIBLE);
                    }
                };
                skipTimer.start().start();
            } else {
                AdsHelper.sdkReady = true;
                adDialog.progressBar.setVisibility(View.GONE);
                adDialog.timerText.setVisibility(View.GONE);
                adDialog.timerLayout.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.timer_finished)
                );
                adDialog.closeButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A setup failure still shows the dialog, cancelable on back, but returns before the
            // animation and click listeners are set.
            e.printStackTrace();
            dialog.setCancelable(true);
            dialog.show();
            dialog.show();
            return;
        }

        // A failure anywhere in this block is swallowed. The dialog is still shown as
        // non-cancelable, with only the listeners attached before the failure.
        try {
            // show lottie animation
            LottieCompositionFactory.fromUrl(context, dialogAd.getLottieUrl()).addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition result) {
                    adDialog.lottieView.playAnimation();
                    adDialog.lottieView.loop(true);
                    adDialog.lottieView.setRepeatCount(ValueAnimator.INFINITE);
                    adDialog.lottieView.setComposition(result);
                }
            });

            // This is the same placement lookup as in showVideoAd. The animation view is the only
            // clickable ad area in this dialog.
            AdType adType = AdsHelper.pickPlacement(context, dialogAd.getAdGId());
            String adsType = adType.getAdsType();
            String clickLink = adType.getRedirectUrl();
            adDialog.lottieView.setOnClickListener(v -> onImageAppClick(
                    dialogAd, context, clickStatus, clickLink, dialog, adsType, v));

            adDialog.closeButton.setOnClickListener(v -> onImageCloseClick(
                    dialogAd, context, clickStatus, clickLink, dialog, v));
        } catch (Exception ignored) {
        }

        dialog.show();
    }

    /**
     * Handles a tap on the animation. The reported progress is the raw skipAfter string rather
     * than a playback percentage, because there is no video. The one-time event, dismissal and
     * link opening follow the same rules as onVideoAppClick.
     */
    public static void onImageAppClick(DialogAd dialogAd, Context context, boolean[] clickStatus, String clickLink, Dialog dialog, String adsType, View view) {
        // send analytics
        String clickInfo = dialogAd.getAfmId();
        String formName = dialogAd.getFormName();
        String progress = dialogAd.getSkipAfter();
        String source = new SdkPrefs(context).getPackageName();

        if (!clickStatus[0]) {
            clickStatus[0] = true;
            AdsHelper.sendAdEvent(clickInfo, source, formName, clickLink, "Click", progress);
        }

        // open the link
        dialog.dismiss();
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, clickLink);
        } else {
            AdsHelper.openCustomTab(clickLink, "", context);
        }
    }

    /**
     * Close handler for the Lottie dialog: it sends "Close" with skipAfter as progress only if
     * nothing was sent yet, then dismisses.
     */
    public static void onImageCloseClick(DialogAd dialogAd, Context context, boolean[] clickStatus, String clickLink, Dialog dialog, View view) {
        // send analytics
        String clickInfo = dialogAd.getAfmId();
        String formName = dialogAd.getFormName();
        String progress = dialogAd.getSkipAfter();
        String source = new SdkPrefs(context).getPackageName();

        if (!clickStatus[0]) {
            clickStatus[0] = true;
            AdsHelper.sendAdEvent(clickInfo, source, formName, clickLink, "Close", progress);
        }

        dialog.dismiss();
    }

    /**
     * Returns the seconds part of millis, within a minute, as two digits: 7350 ms gives "07", and
     * 65000 ms gives 65 - 60 = 5, shown as "05". Minutes are dropped, so a countdown longer than
     * 59 seconds wraps on the display.
     */
    public String formatTime(long millis) {
        return String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }
}
