/*
 * Builds the KYC status use case that KycStatusUseCase_Factory feeds into KycStatusUseCase. It
 * needs four dependencies: the device catalog repository, KYCRepository, an in-memory single-value
 * store of KycRequirement, and a dispatcher provider. The factory only keeps Providers, and get()
 * resolves all four in constructor order before passing them to newInstance().
 */
package com.ixvoza.smartlife.kyc;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonVodafoneCustomerKycStatusUseCase_Factory implements Factory<NonVodafoneCustomerKycStatusUseCase> {
  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final Provider<KYCRepository> kycRepositoryProvider;

  /**
   * The store is typed to KycRequirement, and that generic argument is part of the binding key.
   * The graph must therefore bind MemorySingleValueStorage<KycRequirement> specifically, not a raw
   * or differently typed storage.
   */
  private final Provider<MemorySingleValueStorage<KycRequirement>> storageProvider;

  /**
   * Named dispatcherProvider, but it holds a Provider of DispatcherProvider. get() unwraps it
   * once, so the use case receives the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public NonVodafoneCustomerKycStatusUseCase_Factory(
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<MemorySingleValueStorage<KycRequirement>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NonVodafoneCustomerKycStatusUseCase get() {
    // Each call yields a new use case built from freshly requested provider values.
    return newInstance(deviceCatalogRepositoryProvider.get(), kycRepositoryProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  public static NonVodafoneCustomerKycStatusUseCase_Factory create(
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<MemorySingleValueStorage<KycRequirement>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NonVodafoneCustomerKycStatusUseCase_Factory(deviceCatalogRepositoryProvider, kycRepositoryProvider, storageProvider, dispatcherProvider);
  }

  public static NonVodafoneCustomerKycStatusUseCase newInstance(
      DeviceCatalogRepository deviceCatalogRepository, KYCRepository kycRepository,
      MemorySingleValueStorage<KycRequirement> storage, DispatcherProvider dispatcher) {
    return new NonVodafoneCustomerKycStatusUseCase(deviceCatalogRepository, kycRepository, storage, dispatcher);
  }
}
