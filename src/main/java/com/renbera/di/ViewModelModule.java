/*
 * Binds ViewModelFactory as the app's ViewModelProvider.Factory and adds three view models to the
 * class-keyed map it reads; a view model left out here makes the factory throw when requested.
 */
package com.renbera.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.groups.viewmodel.GroupsViewModel;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The view models that the app's factory creates. */
@Module
public abstract class ViewModelModule {
    /**
     * BaseActivity's injected viewModelFactory is resolved through this binding.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(FeatureViewModel.class)
    abstract ViewModel bindFeatureViewModel(FeatureViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GroupsViewModel.class)
    abstract ViewModel bindGroupsViewModel(GroupsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementsViewModel.class)
    abstract ViewModel bindAnnouncementsViewModel(AnnouncementsViewModel viewModel);
}
