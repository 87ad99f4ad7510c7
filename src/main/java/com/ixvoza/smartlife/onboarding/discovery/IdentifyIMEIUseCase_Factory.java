/*
 * Constructs IdentifyIMEIUseCase for Dagger by combining a device-identification use case with the
 * device catalog repository. The factory keeps the two providers, and get() resolves them and
 * passes the results to newInstance, which is the only place here that calls the use case
 * constructor. create() is the static entry point that captures the providers without resolving
 * them.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.device.IdentifyingDeviceUseCase;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class IdentifyIMEIUseCase_Factory implements Factory<IdentifyIMEIUseCase> {
  private final Provider<IdentifyingDeviceUseCase> identifyingDeviceUseCaseProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  public IdentifyIMEIUseCase_Factory(
      Provider<IdentifyingDeviceUseCase> identifyingDeviceUseCaseProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider) {
    this.identifyingDeviceUseCaseProvider = identifyingDeviceUseCaseProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
  }

  @Override
  public IdentifyIMEIUseCase get() {
    // Each get() asks both providers again. Whether the identifying use case and the repository
    // are shared between results depends on how those providers are scoped, not on this class.
    return newInstance(identifyingDeviceUseCaseProvider.get(), deviceCatalogRepositoryProvider.get());
  }

  public static IdentifyIMEIUseCase_Factory create(
      Provider<IdentifyingDeviceUseCase> identifyingDeviceUseCaseProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider) {
    return new IdentifyIMEIUseCase_Factory(identifyingDeviceUseCaseProvider, deviceCatalogRepositoryProvider);
  }

  public static IdentifyIMEIUseCase newInstance(
      IdentifyingDeviceUseCase identifyingDeviceUseCase,
      DeviceCatalogRepository deviceCatalogRepository) {
    return new IdentifyIMEIUseCase(identifyingDeviceUseCase, deviceCatalogRepository);
  }
}
