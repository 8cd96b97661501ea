/*
 * Wraps the platform's REST endpoints through Retrofit. App search passes the platform's answer
 * through unchanged, while loading an app also stores its configuration in ConfigurationManager
 * and marks it as the application's current app as each result arrives.
 */
package com.renbera.configuration

import com.renbera.general.Aware3Application
import com.renbera.modules.appsearch.AppObject
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject
import javax.inject.Singleton

/** Asks the platform for apps and an app's configuration. */
@Singleton
class ConfigurationRepository @Inject constructor(retrofit: Retrofit) {
    private val api = retrofit.create(PlatformApi::class.java)

    fun searchApps(text: String): Observable<AppList> = api.searchApps(text)

    /** Loads the app's configuration, then makes it the current app. */
    fun loadApp(appId: String): Observable<AppObject> = api.getApp(appId).doOnNext { app ->
        ConfigurationManager.getInstance().setConfiguration(app.homeInfo ?: HomeInfo(), app.modules)
        // Setting the current app also creates the Profile from the app's end user id; a null
        // homeInfo was replaced by a default HomeInfo just above.
        Aware3Application.getAppContext().currentApp = app
    }

    class AppList(val apps: List<AppObject>)

    interface PlatformApi {
        @GET("api/apps")
        fun searchApps(@Query("search") text: String): Observable<AppList>

        @GET("api/apps/{appId}")
        fun getApp(@Path("appId") appId: String): Observable<AppObject>
    }
}
