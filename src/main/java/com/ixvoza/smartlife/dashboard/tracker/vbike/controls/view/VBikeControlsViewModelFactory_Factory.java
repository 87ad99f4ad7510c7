/*
 * Supplies VBikeControlsViewModelFactory objects to Dagger. It holds nine providers, one for each
 * argument of that factory's constructor: repositories for device events and the device control
 * system, a sound use case, the Ble manager and repository, a dispatcher provider, and use cases
 * for Ble state, connection checks and pairing. Each get() call resolves all nine and hands the
 * values to newInstance, which calls the constructor. create() has the same effect as the
 * constructor, taking the same providers in the same order.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view;

import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase;
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase;
import com.ixvoza.smartlife.bluetooth.service.BleManager;
import com.ixvoza.smartlife.bluetooth.service.BleRepository;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundUseCase;
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.IsBleConnectedUseCase;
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
    "rawtypes"
})
public final class VBikeControlsViewModelFactory_Factory implements Factory<VBikeControlsViewModelFactory> {
  // Providers are kept instead of resolved values, so each lookup waits until get(). A lookup can
  // then yield a fresh or a shared instance, according to the binding.
  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  private final Provider<PlaySoundUseCase> playSoundUseCaseProvider;

  private final Provider<BleManager> bleManagerProvider;

  private final Provider<BleRepository> bleRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GetBleStateUseCase> getBleStateUseCaseProvider;

  private final Provider<IsBleConnectedUseCase> isBleConnectedUseCaseProvider;

  private final Provider<PairingUseCase> pairingUseCaseProvider;

  // Stores each provider unchanged with no null checks. A missing provider shows up only as a
  // NullPointerException when get() calls it.
  public VBikeControlsViewModelFactory_Factory(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<PlaySoundUseCase> playSoundUseCaseProvider,
      Provider<BleManager> bleManagerProvider, Provider<BleRepository> bleRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetBleStateUseCase> getBleStateUseCaseProvider,
      Provider<IsBleConnectedUseCase> isBleConnectedUseCaseProvider,
      Provider<PairingUseCase> pairingUseCaseProvider) {
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.playSoundUseCaseProvider = playSoundUseCaseProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.bleRepositoryProvider = bleRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getBleStateUseCaseProvider = getBleStateUseCaseProvider;
    this.isBleConnectedUseCaseProvider = isBleConnectedUseCaseProvider;
    this.pairingUseCaseProvider = pairingUseCaseProvider;
  }

  @Override
  public VBikeControlsViewModelFactory get() {
    // All nine providers are resolved left to right on every call, and nothing is cached here. The
    // argument order must match newInstance and the VBikeControlsViewModelFactory constructor.
    // Because the nine parameter types all differ, a swapped argument fails to compile.
    return newInstance(deviceEventRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get(), playSoundUseCaseProvider.get(), bleManagerProvider.get(), bleRepositoryProvider.get(), dispatchersProvider.get(), getBleStateUseCaseProvider.get(), isBleConnectedUseCaseProvider.get(), pairingUseCaseProvider.get());
  }

  public static VBikeControlsViewModelFactory_Factory create(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<PlaySoundUseCase> playSoundUseCaseProvider,
      Provider<BleManager> bleManagerProvider, Provider<BleRepository> bleRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetBleStateUseCase> getBleStateUseCaseProvider,
      Provider<IsBleConnectedUseCase> isBleConnectedUseCaseProvider,
      Provider<PairingUseCase> pairingUseCaseProvider) {
    return new VBikeControlsViewModelFactory_Factory(deviceEventRepositoryProvider, deviceControlSystemRepositoryProvider, playSoundUseCaseProvider, bleManagerProvider, bleRepositoryProvider, dispatchersProvider, getBleStateUseCaseProvider, isBleConnectedUseCaseProvider, pairingUseCaseProvider);
  }

  // get() delegates here. Callers that already hold the nine dependencies can also build the
  // view-model factory directly, with no providers.
  public static VBikeControlsViewModelFactory newInstance(
      DeviceEventRepository deviceEventRepository,
      DeviceControlSystemRepository deviceControlSystemRepository, PlaySoundUseCase playSoundUseCase,
      BleManager bleManager, BleRepository bleRepository, DispatcherProvider dispatchers,
      GetBleStateUseCase getBleStateUseCase, IsBleConnectedUseCase isBleConnectedUseCase,
      PairingUseCase pairingUseCase) {
    return new VBikeControlsViewModelFactory(deviceEventRepository, deviceControlSystemRepository, playSoundUseCase, bleManager, bleRepository, dispatchers, getBleStateUseCase, isBleConnectedUseCase, pairingUseCase);
  }
}
