/*
 * Builds the announcements service from the shared Retrofit that AppModule provides and binds it
 * under the Announcements qualifier, so an injection point must carry that same qualifier to
 * receive it.
 */
package com.renbera.di;

import com.renbera.di.scopes.Announcements;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/** The announcements API on the platform's Retrofit. */
@Module
public class AnnouncementsModule {
    @Provides
    @Announcements
    static AnnouncementsApiService provideAnnouncementsApiService(Retrofit retrofit) {
        return new AnnouncementsApiService(retrofit.create(AnnouncementsApi.class));
    }
}
