/*
 * Builds DeviceCatalogRepository objects for a Dagger graph. The factory holds one Provider per
 * constructor argument. get() resolves each provider and hands the values to newInstance, which
 * calls the constructor. The Singleton scope is only recorded as metadata: this class caches
 * nothing, so every get() builds a new repository.
 */
package com.ixvoza.smartlife.devicecatalog;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog;
import com.ixvoza.smartlife.data.feature.VBikeFeature;
import com.ixvoza.smartlife.network.settings.CatalogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeviceCatalogRepository_Factory implements Factory<DeviceCatalogRepository> {
  private final Provider<CatalogService> catalogServiceProvider;

  private final Provider<VBikeFeature> vBikeFeatureProvider;

  private final Provider<MemoryStorage<DeviceCatalog>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DeviceCatalogRepository_Factory(Provider<CatalogService> catalogServiceProvider,
      Provider<VBikeFeature> vBikeFeatureProvider,
      Provider<MemoryStorage<DeviceCatalog>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.vBikeFeatureProvider = vBikeFeatureProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceCatalogRepository get() {
    // All four providers are queried again on each call, so whether dependencies are shared
    // depends on how those providers are scoped. Arguments are passed in constructor order.
    return newInstance(catalogServiceProvider.get(), vBikeFeatureProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor that Dagger-generated components can call.
   */
  public static DeviceCatalogRepository_Factory create(
      Provider<CatalogService> catalogServiceProvider,
      Provider<VBikeFeature> vBikeFeatureProvider,
      Provider<MemoryStorage<DeviceCatalog>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceCatalogRepository_Factory(catalogServiceProvider, vBikeFeatureProvider, storageProvider, dispatcherProvider);
  }

  /**
   * Lets callers pass dependencies they have already resolved and skip the providers.
   */
  public static DeviceCatalogRepository newInstance(CatalogService catalogService,
      VBikeFeature vBikeFeature, MemoryStorage<DeviceCatalog> storage,
      DispatcherProvider dispatcherProvider) {
    return new DeviceCatalogRepository(catalogService, vBikeFeature, storage, dispatcherProvider);
  }
}
