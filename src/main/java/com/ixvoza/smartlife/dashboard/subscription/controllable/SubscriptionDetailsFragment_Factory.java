/*
 * Supplies SubscriptionDetailsFragment instances through Dagger's Factory interface, pairing a
 * ControllableSubscriptionViewModelFactory with a LocalisedStringV2. get() resolves both providers
 * and passes them to newInstance, which hands the two values to the fragment's constructor rather
 * than setting fields afterwards.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDetailsFragment_Factory implements Factory<SubscriptionDetailsFragment> {
  private final Provider<ControllableSubscriptionViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public SubscriptionDetailsFragment_Factory(
      Provider<ControllableSubscriptionViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public SubscriptionDetailsFragment get() {
    // The view-model factory provider is asked first and the string provider second; if the first
    // throws, the second is never called and no fragment is returned.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static SubscriptionDetailsFragment_Factory create(
      Provider<ControllableSubscriptionViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new SubscriptionDetailsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Constructs the fragment directly from already resolved values; get() delegates here, and
  // callers working outside the provider graph can use it too.
  public static SubscriptionDetailsFragment newInstance(
      ControllableSubscriptionViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new SubscriptionDetailsFragment(viewModelFactory, getLocalisedString);
  }
}
