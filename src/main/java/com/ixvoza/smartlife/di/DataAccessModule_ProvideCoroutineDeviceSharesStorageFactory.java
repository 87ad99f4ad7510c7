/*
 * Wraps DataAccessModule's in-memory DeviceShares storage binding in a Dagger Factory. Each get()
 * resolves an InMemoryStorageFactory and passes it to provideCoroutineDeviceSharesStorage. It then
 * returns, after a null check, the MemoryStorage<DeviceShares> that the module's static INSTANCE
 * creates. Nothing is cached here, so the Singleton scope noted in ScopeMetadata depends on the
 * component that wraps this factory.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.shareddevices.DeviceShares;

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
public final class DataAccessModule_ProvideCoroutineDeviceSharesStorageFactory implements Factory<MemoryStorage<DeviceShares>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineDeviceSharesStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<DeviceShares> get() {
    // Calling get() twice calls the module twice; this line alone gives no sharing.
    return provideCoroutineDeviceSharesStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineDeviceSharesStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineDeviceSharesStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<DeviceShares> provideCoroutineDeviceSharesStorage(
      InMemoryStorageFactory storageFactory) {
    // The null check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineDeviceSharesStorage(storageFactory));
  }
}
