/*
 * Supplies the in-memory DeviceCatalog storage as a Dagger Factory. Data flows one way: an
 * InMemoryStorageFactory from the held provider goes into provideCoroutineDeviceCatalogStorage.
 * That method hands it to DataAccessModule.INSTANCE and returns the MemoryStorage<DeviceCatalog>
 * it builds. The Singleton scope is only declared in metadata; this class itself stores no result.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataAccessModule_ProvideCoroutineDeviceCatalogStorageFactory implements Factory<MemoryStorage<DeviceCatalog>> {
  // Held unresolved, so the storage factory is looked up only when get() runs, not when this
  // factory is created.
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineDeviceCatalogStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<DeviceCatalog> get() {
    return provideCoroutineDeviceCatalogStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineDeviceCatalogStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineDeviceCatalogStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<DeviceCatalog> provideCoroutineDeviceCatalogStorage(
      InMemoryStorageFactory storageFactory) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineDeviceCatalogStorage(storageFactory));
  }
}
