/*
 * Supplies FetchDeviceUseCase objects by taking a device repository, a subscriptions repository, a
 * device catalog repository and a mapper from providers and passing them to the use case's
 * constructor. Unlike the router factory, every dependency goes through the constructor, so no
 * field is set afterward. create wraps the four providers, and newInstance builds the use case
 * directly from values already in hand.
 */
package com.ixvoza.smartlife.devicedetails.usecase;

import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchDeviceUseCase_Factory implements Factory<FetchDeviceUseCase> {
  /**
   * Each get() call asks every provider again rather than caching the first result.
   */
  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final Provider<LegacyDeviceDetailsMapper> mapperProvider;

  public FetchDeviceUseCase_Factory(Provider<DeviceRepository> repositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<LegacyDeviceDetailsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsV3RepositoryProvider = subscriptionsV3RepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FetchDeviceUseCase get() {
    // Providers are asked in constructor-argument order, and a provider that throws stops
    // construction so nothing is returned.
    return newInstance(repositoryProvider.get(), subscriptionsV3RepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), mapperProvider.get());
  }

  public static FetchDeviceUseCase_Factory create(Provider<DeviceRepository> repositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<LegacyDeviceDetailsMapper> mapperProvider) {
    return new FetchDeviceUseCase_Factory(repositoryProvider, subscriptionsV3RepositoryProvider, deviceCatalogRepositoryProvider, mapperProvider);
  }

  /**
   * The four arguments are passed through unchanged, in the same order as the constructor
   * parameters.
   */
  public static FetchDeviceUseCase newInstance(DeviceRepository repository,
      SubscriptionsV3Repository subscriptionsV3Repository,
      DeviceCatalogRepository deviceCatalogRepository, LegacyDeviceDetailsMapper mapper) {
    return new FetchDeviceUseCase(repository, subscriptionsV3Repository, deviceCatalogRepository, mapper);
  }
}
