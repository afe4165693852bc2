/*
 * Two fields hold the state, each filled by a different source: activity callbacks keep the last
 * started activity, and ad load callbacks keep the last loaded ad. The constructor registers one
 * object for both activity callbacks and process lifecycle events, so the start event can read
 * what the activity callbacks stored. A show clears the held ad at once and its dismissal fetches
 * the next one. A failed fetch is only logged, which leaves the next start to try again.
 */
package com.syvitro.sensibooster.maxpro.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad of unit "appOpen". The process lifecycle calls onStart through
 * AppOpenManager_LifecycleAdapter each time the app comes to the foreground: a loaded ad is shown
 * over the current activity, else one is loaded for the next time.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final Application myApplication;
    /**
     * Set only by a successful load and cleared as soon as it is shown; null means onStart fetches
     * instead of showing.
     */
    private AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        // Copied so the callback logs the activity the ad was shown over, even if currentActivity
        // changes before the show is reported.
        Activity activity = currentActivity;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(LOG_TAG, "The ad was shown over " + activity.getLocalClassName());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        appOpenAd.show(activity);
        // Cleared right after show so the next foreground start cannot show the same ad again; the
        // replacement comes from the dismissal's fetch.
        appOpenAd = null;
    }

    private void fetchAd() {
        // The unit id is read from stored preferences on every fetch, so a newly saved id is used
        // at the next load.
        AppOpenAd.load(myApplication, AdManager.AdsshowPreferences(myApplication, "appOpen"),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(LOG_TAG, loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so destroying an older activity after a newer one
        // has started keeps the newer one.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
