/*
 * Creates DeviceConnectedSuccessFragment from a LocalisedStringV2 and an
 * IdentifiedDeviceViewModelFactory from the identification package. Both are held as providers and
 * resolved in get(), which builds a new fragment each time. The string source comes first and the
 * view-model factory second.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.onboarding.identification.IdentifiedDeviceViewModelFactory;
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
public final class DeviceConnectedSuccessFragment_Factory implements Factory<DeviceConnectedSuccessFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<IdentifiedDeviceViewModelFactory> viewModelFactoryProvider;

  public DeviceConnectedSuccessFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<IdentifiedDeviceViewModelFactory> viewModelFactoryProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeviceConnectedSuccessFragment get() {
    // The argument order must match the constructor: string source, then view-model factory.
    return newInstance(getLocalisedStringProvider.get(), viewModelFactoryProvider.get());
  }

  public static DeviceConnectedSuccessFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<IdentifiedDeviceViewModelFactory> viewModelFactoryProvider) {
    return new DeviceConnectedSuccessFragment_Factory(getLocalisedStringProvider, viewModelFactoryProvider);
  }

  // The only call to the fragment's constructor in this factory; keep it in step with that
  // constructor.
  public static DeviceConnectedSuccessFragment newInstance(LocalisedStringV2 getLocalisedString,
      IdentifiedDeviceViewModelFactory viewModelFactory) {
    return new DeviceConnectedSuccessFragment(getLocalisedString, viewModelFactory);
  }
}
