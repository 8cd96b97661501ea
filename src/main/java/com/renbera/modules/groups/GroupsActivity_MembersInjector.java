/*
 * Injects dependencies into a GroupsActivity. It keeps one Provider per dependency, and
 * injectMembers asks each provider for a value at injection time and writes it into the activity.
 * Inherited fields are filled through the base and feature injectors before the activity's own
 * groupsApiService. The static create is a factory that does the same as the constructor.
 */
package com.renbera.modules.groups;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.base.BaseActivity_MembersInjector;
import com.renbera.general.base.FeatureActivity_MembersInjector;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.groups.api.GroupsApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Its only state is the five final providers, so one instance can inject many activities.
 */
public final class GroupsActivity_MembersInjector implements MembersInjector<GroupsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<GroupsApiService> groupsApiServiceProvider;

  /**
   * Only stores the providers; no get is called, so nothing is resolved until injectMembers runs.
   */
  public GroupsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<GroupsApiService> groupsApiServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.groupsApiServiceProvider = groupsApiServiceProvider;
  }

  public static MembersInjector<GroupsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<GroupsApiService> groupsApiServiceProvider) {
    return new GroupsActivity_MembersInjector(
        viewModelFactoryProvider,
        fragmentAndroidInjectorProvider,
        mediaPlayerProvider,
        configRepositoryProvider,
        groupsApiServiceProvider);
  }

  @Override
  public void injectMembers(GroupsActivity instance) {
    // Base fields go first, then the feature field, then this class's own field. Each get runs on
    // every injection, so what an activity receives depends on each provider's scope.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance,
        fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
    FeatureActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    injectGroupsApiService(instance, groupsApiServiceProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the field directly,
   * which needs groupsApiService to be visible from this package.
   */
  public static void injectGroupsApiService(GroupsActivity instance,
      GroupsApiService groupsApiService) {
    instance.groupsApiService = groupsApiService;
  }
}
