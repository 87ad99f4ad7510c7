/*
 * Provides GetAddonServiceUidUseCase instances whose only dependency is DeviceCatalogRepository.
 * get() resolves the stored provider and passes the repository to newInstance, which calls the use
 * case constructor.
 */
package com.ixvoza.smartlife.addons;

import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} implementation for {@link GetAddonServiceUidUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAddonServiceUidUseCase_Factory implements Factory<GetAddonServiceUidUseCase> {
  private final Provider<DeviceCatalogRepository> deviceRepositoryProvider;

  public GetAddonServiceUidUseCase_Factory(
      Provider<DeviceCatalogRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetAddonServiceUidUseCase get() {
    // A new use case is built on every call, and the repository provider decides whether the same
    // repository is reused.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static GetAddonServiceUidUseCase_Factory create(
      Provider<DeviceCatalogRepository> deviceRepositoryProvider) {
    return new GetAddonServiceUidUseCase_Factory(deviceRepositoryProvider);
  }

  // Static path for building the use case from a repository already in hand.
  public static GetAddonServiceUidUseCase newInstance(DeviceCatalogRepository deviceRepository) {
    return new GetAddonServiceUidUseCase(deviceRepository);
  }
}
