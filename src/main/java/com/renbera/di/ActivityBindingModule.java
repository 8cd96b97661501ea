/*
 * Declares, for Dagger's Android support, one injector per listed activity, so that
 * AndroidInjection.inject can find an injector for these four screens; a screen left out here
 * cannot be injected.
 */
package com.renbera.di;

import com.renbera.general.home.HomeActivity;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.groups.GroupsActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The screens that the graph injects. */
@Module
public abstract class ActivityBindingModule {
    @ContributesAndroidInjector
    abstract AppSearchActivity appSearchActivity();

    @ContributesAndroidInjector
    abstract HomeActivity homeActivity();

    @ContributesAndroidInjector
    abstract GroupsActivity groupsActivity();

    @ContributesAndroidInjector
    abstract AnnouncementsActivity announcementsActivity();
}
