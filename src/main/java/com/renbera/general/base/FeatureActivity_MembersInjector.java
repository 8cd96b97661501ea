package com.renbera.general.base;

import androidx.databinding.ViewDataBinding;

import com.renbera.configuration.ConfigurationRepository;

/**
 * Sets FeatureActivity's injected member, in the form Dagger generates; the injectors of its
 * subclasses call the static method.
 */
public final class FeatureActivity_MembersInjector {
  private FeatureActivity_MembersInjector() {
  }

  public static <B extends ViewDataBinding> void injectConfigRepository(FeatureActivity<B> instance,
      ConfigurationRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
