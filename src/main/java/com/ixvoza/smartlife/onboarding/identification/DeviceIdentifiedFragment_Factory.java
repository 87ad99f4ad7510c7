/*
 * Builds DeviceIdentifiedFragment objects from an IdentifiedDeviceViewModelFactory and a
 * LocalisedStringV2. Each comes from its own provider, read anew on each get(), and both are
 * passed in that order to newInstance, which calls the fragment constructor directly.
 */
package com.ixvoza.smartlife.onboarding.identification;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceIdentifiedFragment_Factory implements Factory<DeviceIdentifiedFragment> {
  /**
   * Typed to the concrete IdentifiedDeviceViewModelFactory rather than ViewModelProvider.Factory,
   * so only a binding of that exact type can fill it.
   */
  private final Provider<IdentifiedDeviceViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DeviceIdentifiedFragment_Factory(
      Provider<IdentifiedDeviceViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DeviceIdentifiedFragment get() {
    // The view-model factory is fetched before the string because of left-to-right evaluation; a
    // failure in the first provider stops the call before the second is read.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static DeviceIdentifiedFragment_Factory create(
      Provider<IdentifiedDeviceViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    // Each call yields a separate factory around the given providers.
    return new DeviceIdentifiedFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static DeviceIdentifiedFragment newInstance(IdentifiedDeviceViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new DeviceIdentifiedFragment(viewModelFactory, getLocalisedString);
  }
}
