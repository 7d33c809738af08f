/*
 * Tracks the activity in front for ad code that needs one. The constructor registers this object
 * for the application's lifecycle callbacks, so start and resume can write into the shared field
 * and destroy can clear it.
 */
package com.adssdk.ads.adsCode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import f.adsdk.AdsApplication;

/**
 * Keeps AdsApplication.currentActivity on the activity in front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final AdsApplication application;

    public AppOpenManager(Application application) {
        // The cast throws ClassCastException unless the app's Application subclass is
        // AdsApplication, so this must only be built from that application.
        this.application = (AdsApplication) application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check stops an older activity, destroyed after a newer one has started,
        // from clearing the newer one.
        if (application.currentActivity == activity)
            application.currentActivity = null;
    }
}
