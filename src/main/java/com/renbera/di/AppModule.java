/*
 * Supplies the app-wide dependencies: one private preferences file, the current app read afresh at
 * each request, and a singleton Retrofit for the platform's JSON API with Gson conversion and
 * RxJava 2 call adapters.
 */
package com.renbera.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.modules.appsearch.AppObject;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    /** The app chosen in the app search. */
    @Provides
    static AppObject provideCurrentApp() {
        // Not scoped, so each injection reads the current value; it is null until an app has been
        // made current through setCurrentApp.
        return Aware3Application.getAppContext().getCurrentApp();
    }

    /** The platform's JSON API, at the address the platform_url setting names. */
    @Provides
    @Singleton
    static Retrofit provideRetrofit(Application application) {
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.platform_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
