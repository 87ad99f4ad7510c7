/*
 * Builds PairingUseCase objects, the widest dependency list in the document, from eleven injected
 * providers. They supply four device repositories, the BleManager, Bluetooth preferences,
 * coroutine dispatchers, EnablePairingUseCase, a BondResultReceiver, a PhoneKeyProvider and
 * GetDeviceNameUseCase. The constructor and create only store the providers, and get() passes all
 * eleven resolved values through newInstance to the use case constructor. The class is marked with
 * the Singleton scope, yet get() caches nothing, so single-instance behaviour has to come from
 * whatever holds this factory. Because it implements Factory<PairingUseCase>, it fits where the
 * view-model factory builders above take a Provider<PairingUseCase>.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase;

import com.ixvoza.smartlife.bluetooth.PhoneKeyProvider;
import com.ixvoza.smartlife.bluetooth.pairing.BondResultReceiver;
import com.ixvoza.smartlife.bluetooth.service.BleManager;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.localstorage.BluetoothPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton value only records the scope; nothing in this class checks or enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PairingUseCase_Factory implements Factory<PairingUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  private final Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider;

  private final Provider<BleManager> bleManagerProvider;

  private final Provider<BluetoothPreferences> btPreferencesProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // When this provider is EnablePairingUseCase_Factory, which builds anew on each call, every
  // PairingUseCase gets its own EnablePairingUseCase.
  private final Provider<EnablePairingUseCase> enablePairingProvider;

  private final Provider<BondResultReceiver> bondResultReceiverProvider;

  // Yields the PhoneKeyProvider object, not a key.
  private final Provider<PhoneKeyProvider> providePhoneKeyProvider;

  private final Provider<GetDeviceNameUseCase> getDeviceNameUseCaseProvider;

  // The eleven parameters have distinct types, so a misordered call is rejected by the compiler.
  // Adding a dependency still means changing this constructor, create, get and newInstance
  // together.
  public PairingUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<BleManager> bleManagerProvider, Provider<BluetoothPreferences> btPreferencesProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<EnablePairingUseCase> enablePairingProvider,
      Provider<BondResultReceiver> bondResultReceiverProvider,
      Provider<PhoneKeyProvider> providePhoneKeyProvider,
      Provider<GetDeviceNameUseCase> getDeviceNameUseCaseProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.btPreferencesProvider = btPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.enablePairingProvider = enablePairingProvider;
    this.bondResultReceiverProvider = bondResultReceiverProvider;
    this.providePhoneKeyProvider = providePhoneKeyProvider;
    this.getDeviceNameUseCaseProvider = getDeviceNameUseCaseProvider;
  }

  @Override
  public PairingUseCase get() {
    // Resolves the eleven providers left to right, from the device repository to the device-name
    // use case. If any lookup throws, the earlier lookups have already run and no PairingUseCase
    // is built.
    return newInstance(deviceRepositoryProvider.get(), deviceEventRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get(), deviceDetailsRepositoryProvider.get(), bleManagerProvider.get(), btPreferencesProvider.get(), dispatchersProvider.get(), enablePairingProvider.get(), bondResultReceiverProvider.get(), providePhoneKeyProvider.get(), getDeviceNameUseCaseProvider.get());
  }

  public static PairingUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<BleManager> bleManagerProvider, Provider<BluetoothPreferences> btPreferencesProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<EnablePairingUseCase> enablePairingProvider,
      Provider<BondResultReceiver> bondResultReceiverProvider,
      Provider<PhoneKeyProvider> providePhoneKeyProvider,
      Provider<GetDeviceNameUseCase> getDeviceNameUseCaseProvider) {
    return new PairingUseCase_Factory(deviceRepositoryProvider, deviceEventRepositoryProvider, deviceControlSystemRepositoryProvider, deviceDetailsRepositoryProvider, bleManagerProvider, btPreferencesProvider, dispatchersProvider, enablePairingProvider, bondResultReceiverProvider, providePhoneKeyProvider, getDeviceNameUseCaseProvider);
  }

  // Lets code that already holds the eleven values build the use case directly; each argument is
  // forwarded unchanged, in constructor order.
  public static PairingUseCase newInstance(DeviceRepository deviceRepository,
      DeviceEventRepository deviceEventRepository,
      DeviceControlSystemRepository deviceControlSystemRepository,
      DeviceDetailsRepository deviceDetailsRepository, BleManager bleManager,
      BluetoothPreferences btPreferences, DispatcherProvider dispatchers,
      EnablePairingUseCase enablePairing, BondResultReceiver bondResultReceiver,
      PhoneKeyProvider providePhoneKey, GetDeviceNameUseCase getDeviceNameUseCase) {
    return new PairingUseCase(deviceRepository, deviceEventRepository, deviceControlSystemRepository, deviceDetailsRepository, bleManager, btPreferences, dispatchers, enablePairing, bondResultReceiver, providePhoneKey, getDeviceNameUseCase);
  }
}
