/*
 * Dagger's root component: the builder takes the Application as a bound instance before build, the
 * listed modules supply the singleton graph, and inject fills Aware3Application's injected fields
 * such as its activity injector.
 */
package com.renbera.di;

import android.app.Application;

import com.renbera.general.Aware3Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/** The app's object graph, built by Aware3Application. */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, AnnouncementsModule.class, ActivityBindingModule.class, ViewModelModule.class, GroupsModule.class})
public interface AppComponent {
    void inject(Aware3Application application);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
