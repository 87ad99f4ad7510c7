/*
 * Exposes DataAccessModule's in-memory GeofenceCached storage as a Dagger Factory. The constructor
 * or create() stores an InMemoryStorageFactory provider. get() resolves it and passes the storage
 * factory to provideCoroutineGeofenceCachedMemoryStorage. That method asks
 * DataAccessModule.INSTANCE for a MemoryStorage<GeofenceCached> and checks that it is not null. No
 * instance is held, so the Singleton scope in ScopeMetadata depends on the component that wraps
 * this factory.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.devicedetails.geofence.GeofenceCached;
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
public final class DataAccessModule_ProvideCoroutineGeofenceCachedMemoryStorageFactory implements Factory<MemoryStorage<GeofenceCached>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineGeofenceCachedMemoryStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<GeofenceCached> get() {
    // Each call resolves the provider and calls the module again.
    return provideCoroutineGeofenceCachedMemoryStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineGeofenceCachedMemoryStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineGeofenceCachedMemoryStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<GeofenceCached> provideCoroutineGeofenceCachedMemoryStorage(
      InMemoryStorageFactory storageFactory) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineGeofenceCachedMemoryStorage(storageFactory));
  }
}
