/*
 * Assembles TrackerLocationUseCase from four collaborators: a DeviceEventRepository, a
 * DeviceStateRepository, a DeviceControlSystemRepository and a DispatcherProvider. The four
 * providers are captured once by the constructor or by create. Every get resolves all of them and
 * forwards the results, in the same positional order, to newInstance and then to the use case
 * constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository;
import com.ixvoza.smartlife.mqtt.DeviceStateRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerLocationUseCase_Factory implements Factory<TrackerLocationUseCase> {
  // Supplies the first constructor argument, which newInstance receives as pollingRepository.
  private final Provider<DeviceEventRepository> pollingRepositoryProvider;

  private final Provider<DeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  // Supplies the DispatcherProvider that newInstance takes as its fourth argument, named
  // dispatcher.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TrackerLocationUseCase_Factory(
      Provider<DeviceEventRepository> pollingRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.pollingRepositoryProvider = pollingRepositoryProvider;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackerLocationUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // throws, the ones after it are never asked and no use case is built.
    return newInstance(pollingRepositoryProvider.get(), deviceStateRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static TrackerLocationUseCase_Factory create(
      Provider<DeviceEventRepository> pollingRepositoryProvider,
      Provider<DeviceStateRepository> deviceStateRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TrackerLocationUseCase_Factory(pollingRepositoryProvider, deviceStateRepositoryProvider, deviceControlSystemRepositoryProvider, dispatcherProvider);
  }

  // Direct construction path for callers that already hold all four dependencies; it performs no
  // provider lookups of its own.
  public static TrackerLocationUseCase newInstance(DeviceEventRepository pollingRepository,
      DeviceStateRepository deviceStateRepository,
      DeviceControlSystemRepository deviceControlSystemRepository,
      DispatcherProvider dispatcher) {
    return new TrackerLocationUseCase(pollingRepository, deviceStateRepository, deviceControlSystemRepository, dispatcher);
  }
}
