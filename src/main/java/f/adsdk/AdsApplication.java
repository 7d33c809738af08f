/*
 * Application base that records its instance on creation, starts the app-open ad manager, and
 * hands out one lazily built video cache server. Subclasses must call super.onCreate for
 * getInstance to return a non-null value.
 */
package f.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.adssdk.ads.adsCode.AppOpenManager;

import app.video.cache.VideoCacheServer;

import java.io.File;

public class AdsApplication extends Application {

    private static AdsApplication instance;
    public Activity currentActivity;
    private VideoCacheServer videoCache;

    public static synchronized AdsApplication getInstance() {
        return instance;
    }

    public static VideoCacheServer getVideoCache(Context context) {
        // The context's application must be an AdsApplication; otherwise this cast throws
        // ClassCastException.
        AdsApplication application = ((AdsApplication) context.getApplicationContext());
        VideoCacheServer cache = application.videoCache;
        // The server is built on the first request and stored, so later calls return the same
        // server.
        return (cache != null ? cache : (application.videoCache = application.buildVideoCache()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new AppOpenManager(this);
    }

    private VideoCacheServer buildVideoCache() {
        return new VideoCacheServer.Builder(this)
                .cacheDirectory(new File(getExternalCacheDir(), "video-cache")).build();
    }
}
