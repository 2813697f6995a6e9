/*
 * Sets up process-wide state when the application starts. onCreate builds the shared preference,
 * ad and session objects into public static fields, hands a configured HeaderView to OneSignal,
 * and applies a stored night-mode choice. The three static fields stay null until onCreate has
 * run, so anything reading them earlier sees null. Each activity lifecycle callback has an empty
 * body, so activity events cause no work in this class.
 */
package com.app.clutch_coin;

import handler.HeaderView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.onesignal.OneSignal;

import ads.AdManager;
import ads.SessionManager;

import prefs.AppPreferences;
import prefs.DataHelper;

public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Public and static so any class can read them without a reference to the Application;
     * onCreate assigns all three.
     */
    public static AppPreferences preferences;
    public static AdManager storage;
    public static SessionManager session;

    @Override
    public final void onCreate() {
        super.onCreate();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        Context context = getApplicationContext();
        // The null check keeps an instance created earlier rather than building a second one.
        if (DataHelper.instance == null) {
            DataHelper.instance = new DataHelper(context.getApplicationContext());
        }

        preferences = new AppPreferences(getApplicationContext());
        storage = new AdManager(getApplicationContext());
        getApplicationContext();
        session = new SessionManager();

        OneSignal.y(this);
        OneSignal.N(getString(R.string.onesignal_app_id));
        // The HeaderView gets this Application as its host and a null extra before it is stored
        // into OneSignal.n.
        HeaderView openedHandler = new HeaderView(7);
        openedHandler.extra = null;
        openedHandler.host = this;
        OneSignal.n = openedHandler;
        if (OneSignal.o) {
            OneSignal.g();
        }

        // A null preference leaves the platform's default night mode untouched. Otherwise "yes" in
        // any letter case, such as "YES", forces night mode, and every other value, such as "no",
        // forces day mode.
        if (preferences.getDarkMode() != null) {
            if (preferences.getDarkMode().equalsIgnoreCase("yes")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
