/*
 * Supplies PaymentMethodsRequirementRepository from four dependencies: the device V1 network
 * service, KYC preferences, an in-memory single-value store typed to PaymentMethodsRequirement,
 * and a dispatcher provider. get resolves the providers in that order and passes them to
 * newInstance, which calls the repository constructor. The class carries Singleton scope metadata,
 * so the component holds one repository, and with it one storage, for the component's lifetime.
 */
package com.ixvoza.smartlife.dataaccess;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.localstorage.KYCPreferences;
import com.ixvoza.smartlife.network.devices.DeviceV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsRequirementRepository_Factory implements Factory<PaymentMethodsRequirementRepository> {
  private final Provider<DeviceV1Service> deviceV1ServiceProvider;

  private final Provider<KYCPreferences> kycPreferencesProvider;

  /**
   * The storage type parameter must match the repository constructor exactly; a
   * MemorySingleValueStorage of any other element type would not satisfy this binding.
   */
  private final Provider<MemorySingleValueStorage<PaymentMethodsRequirement>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PaymentMethodsRequirementRepository_Factory(
      Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<KYCPreferences> kycPreferencesProvider,
      Provider<MemorySingleValueStorage<PaymentMethodsRequirement>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceV1ServiceProvider = deviceV1ServiceProvider;
    this.kycPreferencesProvider = kycPreferencesProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentMethodsRequirementRepository get() {
    // Each provider is called once per get, and if one throws, the providers after it are not
    // resolved.
    return newInstance(deviceV1ServiceProvider.get(), kycPreferencesProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  public static PaymentMethodsRequirementRepository_Factory create(
      Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<KYCPreferences> kycPreferencesProvider,
      Provider<MemorySingleValueStorage<PaymentMethodsRequirement>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentMethodsRequirementRepository_Factory(deviceV1ServiceProvider, kycPreferencesProvider, storageProvider, dispatcherProvider);
  }

  public static PaymentMethodsRequirementRepository newInstance(
      DeviceV1Service deviceV1Service, KYCPreferences kycPreferences,
      MemorySingleValueStorage<PaymentMethodsRequirement> storage,
      DispatcherProvider dispatcherProvider) {
    // Argument order follows the constructor: service, preferences, storage, dispatcher.
    return new PaymentMethodsRequirementRepository(deviceV1Service, kycPreferences, storage, dispatcherProvider);
  }
}
