/*
 * Builds EnablePairingUseCase objects from four injected providers: the device, device-event and
 * device-control-system repositories plus a CustomerIdProvider. The constructor and create only
 * keep the providers, and get() passes the resolved values to newInstance in constructor order.
 * Its scope annotation carries no value and it keeps no instance, so every get() returns a new use
 * case. PairingUseCase_Factory, by contrast, is marked with the Singleton scope.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase;

import com.ixvoza.smartlife.bluetooth.CustomerIdProvider;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository;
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
public final class EnablePairingUseCase_Factory implements Factory<EnablePairingUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  // Holds a provider of the CustomerIdProvider object itself, so get() yields that object, not a
  // customer id value.
  private final Provider<CustomerIdProvider> provideCustomerIdProvider;

  public EnablePairingUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<CustomerIdProvider> provideCustomerIdProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.provideCustomerIdProvider = provideCustomerIdProvider;
  }

  @Override
  public EnablePairingUseCase get() {
    // Four provider lookups happen on every call, left to right. Any exception stops construction
    // and propagates to whoever called get().
    return newInstance(deviceRepositoryProvider.get(), deviceEventRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get(), provideCustomerIdProvider.get());
  }

  public static EnablePairingUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<CustomerIdProvider> provideCustomerIdProvider) {
    return new EnablePairingUseCase_Factory(deviceRepositoryProvider, deviceEventRepositoryProvider, deviceControlSystemRepositoryProvider, provideCustomerIdProvider);
  }

  public static EnablePairingUseCase newInstance(DeviceRepository deviceRepository,
      DeviceEventRepository deviceEventRepository,
      DeviceControlSystemRepository deviceControlSystemRepository,
      CustomerIdProvider provideCustomerId) {
    return new EnablePairingUseCase(deviceRepository, deviceEventRepository, deviceControlSystemRepository, provideCustomerId);
  }
}
