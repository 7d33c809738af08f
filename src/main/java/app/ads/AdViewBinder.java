/*
 * Builds Android views for four ad layouts (banner, plain image, Lottie animation and video) from
 * ad data objects, and handles their clicks. Each create method inflates a binding with no parent
 * and fills it inside a try block. It then asks AdsHelper.pickPlacement for an ad type and a
 * redirect URL, and sets a click listener that captures both. Every click handler sends a "Click"
 * event through AdsHelper.sendAdEvent first. It then opens the URL with openUrl when the type is
 * "App", ignoring case, and in a custom tab otherwise. The class has no fields, so all per-view
 * state lives in the bindings that the listeners capture.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import f.adsdk.AdsApplication;
import f.adsdk.AdsHelper;
import f.adsdk.SdkPrefs;
import com.eytmyvpn.eytsuper.R;
import ads.binding.BannerAdBinding;
import ads.binding.ImageAdBinding;
import ads.binding.LottieAdBinding;
import ads.binding.VideoAdBinding;
import ads.model.AdType;
import ads.model.BannerData;
import ads.model.ImageBannerAd;
import ads.model.VideoAd;
import app.video.cache.CacheListener;
import app.video.cache.VideoCacheServer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Random;

/**
 * Inflates and binds the views for each ad format and handles their clicks.
 */
public class AdViewBinder {

    /** Creates a banner ad view */
    public View createBannerView(Context context, BannerData data) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a container.
        BannerAdBinding bannerBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.banner_ad, null, false);

        // Any exception here is printed and swallowed, and the root is still returned. A failure
        // part way, such as pickPlacement returning null, gives a view that shows whatever loaded
        // but has no click listener.
        try {
            // Picasso loads asynchronously, so the image can arrive after this method has returned
            // the view.
            Picasso.get().load(data.getImage()).into(bannerBinding.bannerImage);

            // The placement is picked once, when the view is built, and held in effectively final
            // locals. Every click on this view therefore reuses the same ad type and redirect URL.
            AdType placementData = AdsHelper.pickPlacement(context, data.getAdGId());
            String adsType = placementData.getAdsType();
            String redirectUrl = placementData.getRedirectUrl();
            bannerBinding.adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Banner data goes to handleBannerClick, which logs against getBmId rather
                    // than getAfmId.
                    handleBannerClick(data, context, redirectUrl, adsType, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached both after success and after a caught exception, so the caller always gets a
        // view, possibly only partly bound.
        return bannerBinding.getRoot();
    }

    /** Creates a simple image ad view */
    public View createImageAdView(Context context, ImageBannerAd data) {
        ImageAdBinding imageAdBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.image_ad, null, false);

        try {
            // No placeholder is given, so the image view stays as the layout draws it until the
            // load succeeds.
            Picasso.get().load(data.getImageBannerLink()).into(imageAdBinding.adImage);

            AdType placementData = AdsHelper.pickPlacement(context, data.getAdGId());
            String adsType = placementData.getAdsType();
            String redirectUrl = placementData.getRedirectUrl();
            imageAdBinding.adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks from this view go to handleSimpleClick, while the placeholder variant
                    // uses handleImageClick.
                    handleSimpleClick(data, context, redirectUrl, adsType, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageAdBinding.getRoot();
    }

    /** Creates lottie animation ad */
    public View createLottieAdView(Context context, VideoAd data) {
        LottieAdBinding lottieAdBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.lottie_ad, null, false);

        try {
            // The rating bar is shown by default and is hidden below only when a short description
            // takes its place.
            lottieAdBinding.ratingBar.setVisibility(View.VISIBLE);

            // equalsIgnoreCase("") is true only for an empty string. A null title would throw, and
            // the catch would skip all remaining setup, including the click listener.
            if (!data.getTitle().equalsIgnoreCase("")) {
                lottieAdBinding.titleText.setText(data.getTitle());
            }

            if (!data.getShortDescription().equalsIgnoreCase("")) {
                // A short description replaces the star rating. The bar is hidden and the
                // description goes into ratingText.
                lottieAdBinding.ratingBar.setVisibility(View.GONE);
                lottieAdBinding.ratingText.setText(data.getShortDescription());
            } else {
                Random random = new Random();
                // nextInt(2) returns 0 or 1, so the rating is 4.0 or 5.0. Float concatenation then
                // sets the text to "(4.0)" or "(5.0)".
                float randomRating = 4 + random.nextInt(2);
                lottieAdBinding.ratingBar.setRating(randomRating);
                lottieAdBinding.ratingText.setText("(" + randomRating + ")");
            }

            Picasso.get().load(data.getIconLink()).into(lottieAdBinding.iconImage);

            // fromUrl fetches the composition asynchronously and only a result listener is
            // attached, so this callback runs only on a successful load, after the method has
            // returned.
            LottieCompositionFactory.fromUrl(context, data.getLottieUrl()).addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    // The loop and repeat settings are made on the view before the composition
                    // arrives in setComposition, and they take effect on the animation it then
                    // plays.
                    lottieAdBinding.lottieView.playAnimation();
                    lottieAdBinding.lottieView.loop(true);
                    lottieAdBinding.lottieView.setRepeatCount(ValueAnimator.INFINITE);
                    lottieAdBinding.lottieView.setComposition(composition);
                }
            });

            // This runs after the Lottie request is queued. An earlier exception, for example from
            // a null short description, leaves the view without a click listener.
            AdType placementData = AdsHelper.pickPlacement(context, data.getAdGId());
            String adsType = placementData.getAdsType();
            String redirectUrl = placementData.getRedirectUrl();
            lottieAdBinding.adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleRatedClick(data, context, redirectUrl, adsType, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lottieAdBinding.getRoot();
    }

    /** Creates a video ad view */
    public View createRatedVideoView(Context context, int placeholder, VideoAd data) {
        VideoAdBinding videoAdBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.video_ad, null, false);

        try {
            // Same rating setup as the Lottie view. The bar is shown unless a short description
            // replaces it.
            videoAdBinding.ratingBar.setVisibility(View.VISIBLE);

            if (!data.getTitle().equalsIgnoreCase("")) {
                videoAdBinding.titleText.setText(data.getTitle());
            }

            if (!data.getShortDescription().equalsIgnoreCase("")) {
                videoAdBinding.ratingBar.setVisibility(View.GONE);
                videoAdBinding.ratingText.setText(data.getShortDescription());
            } else {
                Random random = new Random();
                // Again 4 + 0 or 1, so the rating shows as 4.0 or 5.0.
                float randomRating = 4 + random.nextInt(2);
                videoAdBinding.ratingBar.setRating(randomRating);
                videoAdBinding.ratingText.setText("(" + randomRating + ")");
            }

            Picasso.get().load(data.getIconLink()).into(videoAdBinding.iconImage);

            // Only a content type of "Video", in any case, streams video. Any other value falls to
            // the static image branch.
            if (data.getAdContentType().equalsIgnoreCase("Video")) {
                // Spaces are the only characters encoded, for example "my clip.mp4" becomes
                // "my%20clip.mp4". The same encoded string is used for both listener registration
                // and the proxy URL, so both refer to the same cache entry.
                VideoCacheServer proxy = AdsApplication.getVideoCache(context);
                proxy.registerCacheListener(new CacheListener() {
                    @Override
                    public void onCacheAvailable(File file, String url, int percentsAvailable) {
                        // Cache progress is ignored
                    }
                }, data.getVideoLink().replaceAll(" ", "%20"));
                // The VideoView plays the proxy URL from the cache server instead of the remote
                // link.
                String proxyUrl = proxy.getProxyUrl(data.getVideoLink().replaceAll(" ", "%20"));

                videoAdBinding.videoView.setVisibility(View.VISIBLE);
                // Video and static image swap visibility. coverImage keeps its layout visibility
                // until an error, completion or click fades it in.
                videoAdBinding.adImage.setVisibility(View.GONE);

                videoAdBinding.videoView.setVideoPath(proxyUrl);
                // start is called straight after setVideoPath. The VideoView defers actual
                // playback until the player is prepared.
                videoAdBinding.videoView.start();
                // The cover is loaded only for a non-empty image link. The placeholder resource
                // shows while loading and on a failed load.
                if (!data.getImageLink().equals("")) {
                    Picasso.get().load(data.getImageLink()).placeholder(placeholder).error(placeholder).into(videoAdBinding.coverImage);
                }

                videoAdBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.e("Error", "Video Error");
                        // On a playback error the cover is shown and faded in over the video. The
                        // video view is hidden only when the fade ends.
                        videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                        Animation fadein = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        videoAdBinding.coverImage.startAnimation(fadein);
                        // The listener is attached after startAnimation. This still works because
                        // the animation only begins on the next draw pass.
                        fadein.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                videoAdBinding.videoView.setVisibility(View.GONE);
                                videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });
                        // Returning false tells the platform the error was not handled here, so
                        // its default error handling runs as well.
                        return false;
                    }
                });

                videoAdBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Finishing playback ends in the same cover-over-video state as an error.
                        // This leaves the cover as the last frame the user sees.
                        videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                        Animation fadein = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        videoAdBinding.coverImage.startAnimation(fadein);
                        fadein.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                videoAdBinding.videoView.setVisibility(View.GONE);
                                videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });
                    }
                });
            } else {
                // Non-video content shows only the static image, loaded with the placeholder for
                // both the loading and failure states.
                videoAdBinding.videoView.setVisibility(View.GONE);
                videoAdBinding.adImage.setVisibility(View.VISIBLE);
                Picasso.get().load(data.getImageLink()).placeholder(placeholder).error(placeholder).into(videoAdBinding.adImage);
            }

            // Placement lookup comes after playback has started. A failure here leaves a playing
            // video with no click handling.
            AdType placementData = AdsHelper.pickPlacement(context, data.getAdGId());
            String adsType = placementData.getAdsType();
            String redirectUrl = placementData.getRedirectUrl();
            videoAdBinding.adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The binding is passed in so the click handler can fade the cover over the
                    // video before leaving the app.
                    playVideoAndTrack(data, videoAdBinding, context, redirectUrl, adsType, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoAdBinding.getRoot();
    }

    /** Creates simple image ad with a placeholder image */
    public View createImageAdViewWithPlaceholder(Context context, int placeholder, ImageBannerAd data) {
        // Differs from createImageAdView only in passing the placeholder to the image load and in
        // routing clicks to handleImageClick.
        ImageAdBinding imageAdBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.image_ad, null, false);

        try {
            // The placeholder resource is shown while the image loads and again if the load fails.
            Picasso.get().load(data.getImageBannerLink()).placeholder(placeholder).error(placeholder).into(imageAdBinding.adImage);

            AdType placementData = AdsHelper.pickPlacement(context, data.getAdGId());
            String adsType = placementData.getAdsType();
            String redirectUrl = placementData.getRedirectUrl();
            imageAdBinding.adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks go to handleImageClick, which runs the same steps as
                    // handleSimpleClick.
                    handleImageClick(data, context, redirectUrl, adsType, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageAdBinding.getRoot();
    }

    /** Creates a video ad view without a placeholder image */
    public View createRatedVideoViewNoPlaceholder(Context context, VideoAd data) {
        // Same steps as createRatedVideoView, except that the cover and static image loads get no
        // placeholder and clicks go to playVideoAndClick.
        VideoAdBinding videoAdBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.video_ad, null, false);

        try {
            // Same title and rating steps as createRatedVideoView.
            videoAdBinding.ratingBar.setVisibility(View.VISIBLE);

            if (!data.getTitle().equalsIgnoreCase("")) {
                videoAdBinding.titleText.setText(data.getTitle());
            }

            if (!data.getShortDescription().equalsIgnoreCase("")) {
                videoAdBinding.ratingBar.setVisibility(View.GONE);
                videoAdBinding.ratingText.setText(data.getShortDescription());
            } else {
                Random random = new Random();
                // The result is 4.0 or 5.0, shown as "(4.0)" or "(5.0)".
                float randomRating = 4 + random.nextInt(2);
                videoAdBinding.ratingBar.setRating(randomRating);
                videoAdBinding.ratingText.setText("(" + randomRating + ")");
            }

            Picasso.get().load(data.getIconLink()).into(videoAdBinding.iconImage);

            if (data.getAdContentType().equalsIgnoreCase("Video")) {
                // Same cache registration as the placeholder variant. Only spaces in the link are
                // encoded as %20.
                VideoCacheServer proxy = AdsApplication.getVideoCache(context);
                proxy.registerCacheListener(new CacheListener() {
                    @Override
                    public void onCacheAvailable(File file, String url, int percentsAvailable) {
                        // Cache progress is ignored
                    }
                }, data.getVideoLink().replaceAll(" ", "%20"));
                String proxyUrl = proxy.getProxyUrl(data.getVideoLink().replaceAll(" ", "%20"));

                videoAdBinding.videoView.setVisibility(View.VISIBLE);
                videoAdBinding.adImage.setVisibility(View.GONE);

                videoAdBinding.videoView.setVideoPath(proxyUrl);
                videoAdBinding.videoView.start();
                if (!data.getImageLink().equals("")) {
                    // Without a placeholder, the cover stays blank until the image arrives or if
                    // its load fails.
                    Picasso.get().load(data.getImageLink()).into(videoAdBinding.coverImage);
                }

                videoAdBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Same error path: the cover fades in and the video is hidden when the
                        // fade ends.
                        Log.e("Error", "Video Error");
                        videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                        Animation fadein = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        videoAdBinding.coverImage.startAnimation(fadein);
                        fadein.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                videoAdBinding.videoView.setVisibility(View.GONE);
                                videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });
                        // Returning false leaves the error unhandled, so the platform's default
                        // handling also runs.
                        return false;
                    }
                });

                videoAdBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Completion ends the same way as an error, with the cover shown and the
                        // video view gone.
                        videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                        Animation fadein = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        videoAdBinding.coverImage.startAnimation(fadein);
                        fadein.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                videoAdBinding.videoView.setVisibility(View.GONE);
                                videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });
                    }
                });
            } else {
                videoAdBinding.videoView.setVisibility(View.GONE);
                videoAdBinding.adImage.setVisibility(View.VISIBLE);
                // Static image path with no placeholder.
                Picasso.get().load(data.getImageLink()).into(videoAdBinding.adImage);
            }

            AdType placementData = AdsHelper.pickPlacement(context, data.getAdGId());
            String adsType = placementData.getAdsType();
            String redirectUrl = placementData.getRedirectUrl();
            videoAdBinding.adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks go to playVideoAndClick rather than playVideoAndTrack.
                    playVideoAndClick(data, videoAdBinding, context, redirectUrl, adsType, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoAdBinding.getRoot();
    }

    // ==================== Click handler helpers ====================

    public static void handleBannerClick(BannerData data, Context context, String redirectUrl, String adsType, View v) {
        // The event is sent before any navigation, with the fixed form name "Banner Ads", the
        // action "Click" and "0". The package name comes from a new SdkPrefs built on each click.
        AdsHelper.sendAdEvent(data.getBmId(),
                new SdkPrefs(context).getPackageName(),
                "Banner Ads", redirectUrl,
                "Click", "0");
        // Only "App", in any case, opens through openUrl. Every other type, including an empty
        // one, opens a custom tab with an empty title.
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, redirectUrl);
        } else {
            AdsHelper.openCustomTab(redirectUrl, "", context);
        }
    }

    /**
     * Used by the Lottie view. It logs with the ad's form name and passes the ad title to the
     * custom tab.
     */
    public static void handleRatedClick(VideoAd data, Context context, String redirectUrl, String adsType, View v) {
        AdsHelper.sendAdEvent(data.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                data.getFormName(), redirectUrl,
                "Click", "0");
        // An "App" type goes to openUrl and any other type to a custom tab titled with
        // data.getTitle().
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, redirectUrl);
        } else {
            AdsHelper.openCustomTab(redirectUrl, data.getTitle(), context);
        }
    }

    /**
     * Logs a click for an image ad and opens the redirect. The custom tab gets an empty title,
     * since image ads pass no title.
     */
    public static void handleSimpleClick(ImageBannerAd data, Context context, String redirectUrl, String adsType, View v) {
        AdsHelper.sendAdEvent(data.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                data.getFormName(), redirectUrl,
                "Click", "0");
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, redirectUrl);
        } else {
            AdsHelper.openCustomTab(redirectUrl, "", context);
        }
    }

    /**
     * Same steps as handleSimpleClick. createImageAdViewWithPlaceholder routes clicks here, and
     * createImageAdView routes them to handleSimpleClick.
     */
    public static void handleImageClick(ImageBannerAd data, Context context, String redirectUrl, String adsType, View v) {
        // The event goes first, so the click is recorded even if opening the URL then fails.
        AdsHelper.sendAdEvent(data.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                data.getFormName(), redirectUrl,
                "Click", "0");
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, redirectUrl);
        } else {
            AdsHelper.openCustomTab(redirectUrl, "", context);
        }
    }

    /**
     * For video content, the cover fades in over the player before the click is logged and the URL
     * is opened. Image content goes straight to logging.
     */
    public void playVideoAndTrack(VideoAd data, VideoAdBinding videoAdBinding, Context context, String redirectUrl, String adsType, View v) {
        if (data.getAdContentType().equalsIgnoreCase("Video")) {
            videoAdBinding.coverImage.setVisibility(View.VISIBLE);
            Animation fadein = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            // The fade starts, and the event and navigation below run at once without waiting for
            // it to end.
            videoAdBinding.coverImage.startAnimation(fadein);
            fadein.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the video view's visibility changes here, so the cover stays on top
                    // after leaving and returning.
                    videoAdBinding.videoView.setVisibility(View.GONE);
                    videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }
        // Same event fields as handleRatedClick: the afm id, form name, redirect URL, "Click" and
        // "0".
        AdsHelper.sendAdEvent(data.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                data.getFormName(), redirectUrl,
                "Click", "0");
        // "App" opens through openUrl. Anything else opens a custom tab titled with the ad title.
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, redirectUrl);
        } else {
            AdsHelper.openCustomTab(redirectUrl, data.getTitle(), context);
        }
    }

    /**
     * createRatedVideoViewNoPlaceholder routes clicks here, and createRatedVideoView routes them to
     * playVideoAndTrack. The two bodies match, so a change to one has to be repeated in the other
     * for both video views to act alike.
     */
    public void playVideoAndClick(VideoAd data, VideoAdBinding videoAdBinding, Context context, String redirectUrl, String adsType, View v) {
        // Same as playVideoAndTrack
        if (data.getAdContentType().equalsIgnoreCase("Video")) {
            // Shows the cover and fades it in over the video, as the error and completion
            // listeners do.
            videoAdBinding.coverImage.setVisibility(View.VISIBLE);
            Animation fadein = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            videoAdBinding.coverImage.startAnimation(fadein);
            fadein.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the fade ends the video view is removed from layout and the cover stays
                    // visible.
                    videoAdBinding.videoView.setVisibility(View.GONE);
                    videoAdBinding.coverImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
        }
        // The click event is sent right after the fade starts, without waiting for it to finish.
        AdsHelper.sendAdEvent(data.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                data.getFormName(), redirectUrl,
                "Click", "0");
        // Same choice as the other handlers: openUrl for "App", a custom tab with the ad title
        // otherwise.
        if (adsType.equalsIgnoreCase("App")) {
            AdsHelper.openUrl(context, redirectUrl);
        } else {
            AdsHelper.openCustomTab(redirectUrl, data.getTitle(), context);
        }
    }
}
