/*
 * Sets BaseActivity's three injected fields from providers. injectMembers pulls one value from
 * each provider and assigns it, factory first, then fragment injector, then media player, while
 * the static setters let the injectors of subclasses assign the same fields directly. Each
 * provider is asked once per injectMembers call, so whether two activities share an object depends
 * on the scope of that binding.
 */
package com.renbera.general.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's injected members, in the form Dagger generates; the injectors of its
 * subclasses call the static methods.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Held as providers rather than values, so nothing is created until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  /**
   * Factory method the generated component calls; it only stores the three providers.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, fragmentAndroidInjectorProvider, mediaPlayerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, which works because Kotlin exposes a lateinit property's backing
    // field with its setter's public visibility.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectMediaPlayer(BaseActivity instance, InternalMediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
