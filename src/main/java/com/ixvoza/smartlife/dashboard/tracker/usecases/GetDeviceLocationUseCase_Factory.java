/*
 * Builds GetDeviceLocationUseCase from a device-state repository, the device control system
 * repository and a DispatcherProvider. create() stores the three providers, and get() resolves
 * them in constructor order and hands them to newInstance(), which invokes the constructor.
 * RefreshTrackerViewModel_Factory takes a Provider of this use case. Because nothing here caches,
 * every resolution through this factory yields a new use case.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.mqtt.DeviceStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceLocationUseCase_Factory implements Factory<GetDeviceLocationUseCase> {
  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  /**
   * Holds a Provider of DispatcherProvider. get() resolves it once per use case, so the use case
   * receives the DispatcherProvider object itself, not this provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetDeviceLocationUseCase_Factory(
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDeviceLocationUseCase get() {
    // An exception from the device-state repository provider prevents the control system
    // repository and the dispatcher from being requested.
    return newInstance(deviceStateRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDeviceLocationUseCase_Factory create(
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetDeviceLocationUseCase_Factory(deviceStateRepositoryProvider, deviceControlSystemRepositoryProvider, dispatcherProvider);
  }

  public static GetDeviceLocationUseCase newInstance(DeviceStateRepository deviceStateRepository,
      DeviceControlSystemRepository deviceControlSystemRepository,
      DispatcherProvider dispatcherProvider) {
    return new GetDeviceLocationUseCase(deviceStateRepository, deviceControlSystemRepository, dispatcherProvider);
  }
}
