/*
 * Keeps one shared instance, created when the class loads. setActivity stores a screen.
 * showDialogAd shows nothing: it posts an AdDialogCloseEvent on the default EventBus straight
 * away, so every subscriber to that event hears of a close as soon as the ad is asked for.
 */
package com.brabemex.top.copywriters.ad;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad, and a dialog ad closes at
 * once, posting AdDialogCloseEvent on EventBus.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showDialogAd() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }
}
