/*
 * Provides BleBackendPairedDevicesUseCase objects. Each one gets a DeviceRepository taken from the
 * stored provider at the moment get() runs.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BleBackendPairedDevicesUseCase_Factory implements Factory<BleBackendPairedDevicesUseCase> {
  // Resolution is deferred: the repository is not requested while the factory is built, only
  // inside get().
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public BleBackendPairedDevicesUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public BleBackendPairedDevicesUseCase get() {
    // Each call makes one repository lookup and one new use case, and no instance is remembered
    // between calls.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static BleBackendPairedDevicesUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new BleBackendPairedDevicesUseCase_Factory(deviceRepositoryProvider);
  }

  // Static shortcut that skips the provider and calls the constructor with a repository the caller
  // already has.
  public static BleBackendPairedDevicesUseCase newInstance(DeviceRepository deviceRepository) {
    return new BleBackendPairedDevicesUseCase(deviceRepository);
  }
}
