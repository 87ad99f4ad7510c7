/*
 * Supplies BatteryLevelUseCase objects built from a DeviceControlSystemRepository, the same
 * dependency type that TrackerRefreshUseCase_Factory and GetDeviceLocationUseCase_Factory take.
 * get() resolves the stored provider and hands the repository to newInstance(), which calls the
 * constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryLevelUseCase_Factory implements Factory<BatteryLevelUseCase> {
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public BatteryLevelUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public BatteryLevelUseCase get() {
    // A new use case is created on every call. Whether its repository is shared with the other use
    // cases depends on that repository's binding, not on this class.
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  public static BatteryLevelUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new BatteryLevelUseCase_Factory(deviceControlSystemRepositoryProvider);
  }

  public static BatteryLevelUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new BatteryLevelUseCase(deviceControlSystemRepository);
  }
}
