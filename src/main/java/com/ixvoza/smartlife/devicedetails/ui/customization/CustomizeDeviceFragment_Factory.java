/*
 * Dagger factory that builds CustomizeDeviceFragment from three injected dependencies: a
 * view-model factory, a device details repository and a LocalisedStringV2. The dependencies are
 * held as providers until get runs.
 */
package com.ixvoza.smartlife.devicedetails.ui.customization;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;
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
public final class CustomizeDeviceFragment_Factory implements Factory<CustomizeDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  // Only stores the providers. None of them is asked for a value here, so the dependencies are
  // resolved later, on each call to get.
  public CustomizeDeviceFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public CustomizeDeviceFragment get() {
    // Every call creates a new fragment. Each provider is queried once per call, in constructor
    // parameter order. Whether the dependencies are shared between fragments depends on how those
    // providers are bound.
    return newInstance(viewModelFactoryProvider.get(), deviceDetailsRepositoryProvider.get(), getLocalisedStringProvider.get());
  }

  // Static entry point for wiring the factory into a graph. It is equivalent to calling the
  // constructor.
  public static CustomizeDeviceFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new CustomizeDeviceFragment_Factory(viewModelFactoryProvider, deviceDetailsRepositoryProvider, getLocalisedStringProvider);
  }

  // Builds the fragment directly from ready values and skips the providers. get delegates here
  // after resolving them.
  public static CustomizeDeviceFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      DeviceDetailsRepository deviceDetailsRepository, LocalisedStringV2 getLocalisedString) {
    return new CustomizeDeviceFragment(viewModelFactory, deviceDetailsRepository, getLocalisedString);
  }
}
