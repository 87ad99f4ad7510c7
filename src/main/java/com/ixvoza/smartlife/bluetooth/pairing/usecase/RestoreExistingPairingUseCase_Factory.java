/*
 * Dagger factory that builds a RestoreExistingPairingUseCase from five dependencies: the device
 * control system repository, the BLE manager, Bluetooth preferences, the phone key provider and
 * secure preferences. The component calls create once with the five providers and keeps the
 * factory. Each later get call resolves one value from every provider and hands them to
 * newInstance, which calls the constructor in that same parameter order.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase;

import com.ixvoza.smartlife.bluetooth.PhoneKeyProvider;
import com.ixvoza.smartlife.bluetooth.service.BleManager;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.localstorage.BluetoothPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is applied by the component wrapping this factory, so one use
 * case is reused per component; the factory itself caches nothing, and each direct get call
 * constructs a new instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestoreExistingPairingUseCase_Factory implements Factory<RestoreExistingPairingUseCase> {
  // Providers are stored instead of resolved values, so dependencies are looked up only when get
  // runs; whether each lookup returns a shared or fresh object depends on that dependency's own
  // binding.
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  private final Provider<BleManager> bleManagerProvider;

  private final Provider<BluetoothPreferences> btPreferencesProvider;

  private final Provider<PhoneKeyProvider> providePhoneKeyProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public RestoreExistingPairingUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<BleManager> bleManagerProvider, Provider<BluetoothPreferences> btPreferencesProvider,
      Provider<PhoneKeyProvider> providePhoneKeyProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.btPreferencesProvider = btPreferencesProvider;
    this.providePhoneKeyProvider = providePhoneKeyProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public RestoreExistingPairingUseCase get() {
    // Every provider is invoked once per call, in parameter order, before construction; if any
    // provider throws, the exception propagates and no use case is built.
    return newInstance(deviceControlSystemRepositoryProvider.get(), bleManagerProvider.get(), btPreferencesProvider.get(), providePhoneKeyProvider.get(), securePreferencesProvider.get());
  }

  public static RestoreExistingPairingUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<BleManager> bleManagerProvider, Provider<BluetoothPreferences> btPreferencesProvider,
      Provider<PhoneKeyProvider> providePhoneKeyProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new RestoreExistingPairingUseCase_Factory(deviceControlSystemRepositoryProvider, bleManagerProvider, btPreferencesProvider, providePhoneKeyProvider, securePreferencesProvider);
  }

  // Static construction path for callers that already hold all five values, skipping the providers
  // entirely.
  public static RestoreExistingPairingUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository, BleManager bleManager,
      BluetoothPreferences btPreferences, PhoneKeyProvider providePhoneKey,
      SecurePreferences securePreferences) {
    return new RestoreExistingPairingUseCase(deviceControlSystemRepository, bleManager, btPreferences, providePhoneKey, securePreferences);
  }
}
