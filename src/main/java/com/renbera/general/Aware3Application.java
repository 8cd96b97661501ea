package com.renbera.general;

import android.app.Application;

import com.renbera.di.DaggerAppComponent;
import com.renbera.modules.appsearch.AppObject;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the app's object graph and holds the app chosen in the app search with its end user's
 * profile.
 */
public class Aware3Application extends Application implements HasAndroidInjector {
    private static Aware3Application instance;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private AppObject currentApp;
    private Profile profile;

    public static Aware3Application getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public AppObject getCurrentApp() {
        return currentApp;
    }

    /** Makes app the current one; its end user becomes the profile. */
    public void setCurrentApp(AppObject app) {
        currentApp = app;
        profile = new Profile(app.getEndUserId());
    }

    public Profile getProfile() {
        return profile;
    }
}
