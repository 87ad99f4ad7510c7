/*
 * Builds DeviceDetailsViewModel objects for Dagger. create() or the constructor stores a
 * repository Provider, and each get() pulls one VBikeDeviceDetailsRepository from it and passes
 * that to newInstance(), which calls the view model constructor.
 */
package com.ixvoza.smartlife.vbike.devicedetails.viewmodel;

import com.ixvoza.smartlife.vbike.devicedetails.repository.VBikeDeviceDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailsViewModel_Factory implements Factory<DeviceDetailsViewModel> {
  /**
   * Kept as a Provider rather than a resolved repository, so the lookup waits until get() runs. It
   * is not null-checked, so a null Provider only fails there, with a NullPointerException.
   */
  private final Provider<VBikeDeviceDetailsRepository> deviceDetailsRepositoryProvider;

  public DeviceDetailsViewModel_Factory(
      Provider<VBikeDeviceDetailsRepository> deviceDetailsRepositoryProvider) {
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
  }

  @Override
  public DeviceDetailsViewModel get() {
    return newInstance(deviceDetailsRepositoryProvider.get());
  }

  public static DeviceDetailsViewModel_Factory create(
      Provider<VBikeDeviceDetailsRepository> deviceDetailsRepositoryProvider) {
    return new DeviceDetailsViewModel_Factory(deviceDetailsRepositoryProvider);
  }

  public static DeviceDetailsViewModel newInstance(
      VBikeDeviceDetailsRepository deviceDetailsRepository) {
    return new DeviceDetailsViewModel(deviceDetailsRepository);
  }
}
