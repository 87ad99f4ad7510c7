/*
 * Assembles a VBikeSettingsViewModelFactory from three dependencies: a device repository, a
 * shared-devices repository and an emergency-contacts feature object. Each is held as a Provider
 * and resolved only inside get(). The values are then passed in a fixed order to newInstance,
 * which calls the constructor directly. create() is equivalent to the public constructor, and
 * newInstance lets callers that already hold all three objects skip providers entirely.
 */
package com.ixvoza.smartlife.vbike.settings.viewmodel;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;
import com.ixvoza.smartlife.vbike.featureflags.EmergencyContactsFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link VBikeSettingsViewModelFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VBikeSettingsViewModelFactory_Factory implements Factory<VBikeSettingsViewModelFactory> {
  // The three provider fields are set once in the constructor and never reassigned, so a given
  // factory always draws from the same bindings.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  private final Provider<EmergencyContactsFeature> emergencyContactsFeatureProvider;

  public VBikeSettingsViewModelFactory_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<EmergencyContactsFeature> emergencyContactsFeatureProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.emergencyContactsFeatureProvider = emergencyContactsFeatureProvider;
  }

  @Override
  public VBikeSettingsViewModelFactory get() {
    // Argument order must match the constructor's parameter order in newInstance. The providers
    // are called left to right, so an exception from the first one stops the other two from being
    // resolved.
    return newInstance(deviceRepositoryProvider.get(), sharedDevicesRepositoryProvider.get(), emergencyContactsFeatureProvider.get());
  }

  public static VBikeSettingsViewModelFactory_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<EmergencyContactsFeature> emergencyContactsFeatureProvider) {
    return new VBikeSettingsViewModelFactory_Factory(deviceRepositoryProvider, sharedDevicesRepositoryProvider, emergencyContactsFeatureProvider);
  }

  public static VBikeSettingsViewModelFactory newInstance(DeviceRepository deviceRepository,
      SharedDevicesRepository sharedDevicesRepository,
      EmergencyContactsFeature emergencyContactsFeature) {
    return new VBikeSettingsViewModelFactory(deviceRepository, sharedDevicesRepository, emergencyContactsFeature);
  }
}
