/*
 * Assembles AlarmUseCase objects from four dependencies: a BleManager, a BleRepository, a
 * DeviceEventRepository and a DeviceControlSystemRepository. The constructor or create() captures
 * the four providers and leaves them untouched until get(). get() resolves them and forwards the
 * values through newInstance() to the use case's constructor, so each get() makes a new
 * AlarmUseCase.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase;

import com.ixvoza.smartlife.bluetooth.service.BleManager;
import com.ixvoza.smartlife.bluetooth.service.BleRepository;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository;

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
public final class AlarmUseCase_Factory implements Factory<AlarmUseCase> {
  private final Provider<BleManager> bleManagerProvider;

  private final Provider<BleRepository> bleRepositoryProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  // The parameter order is the same here, in create() and in newInstance(). All four parameter
  // types differ, so swapping two providers between positions fails to compile instead of silently
  // miswiring.
  public AlarmUseCase_Factory(Provider<BleManager> bleManagerProvider,
      Provider<BleRepository> bleRepositoryProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.bleManagerProvider = bleManagerProvider;
    this.bleRepositoryProvider = bleRepositoryProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public AlarmUseCase get() {
    // Providers are resolved left to right, the Bluetooth ones first and the two device
    // repositories last. A provider that throws ends the call before the use case is built.
    return newInstance(bleManagerProvider.get(), bleRepositoryProvider.get(), deviceEventRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get());
  }

  public static AlarmUseCase_Factory create(Provider<BleManager> bleManagerProvider,
      Provider<BleRepository> bleRepositoryProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new AlarmUseCase_Factory(bleManagerProvider, bleRepositoryProvider, deviceEventRepositoryProvider, deviceControlSystemRepositoryProvider);
  }

  public static AlarmUseCase newInstance(BleManager bleManager, BleRepository bleRepository,
      DeviceEventRepository deviceEventRepository,
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new AlarmUseCase(bleManager, bleRepository, deviceEventRepository, deviceControlSystemRepository);
  }
}
