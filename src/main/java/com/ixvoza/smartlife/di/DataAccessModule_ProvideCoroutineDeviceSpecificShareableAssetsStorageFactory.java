/*
 * Makes in-memory storage of DeviceShareableAsset values available to Dagger. The held provider
 * yields an InMemoryStorageFactory on each get(). The static
 * provideCoroutineDeviceSpecificShareableAssetsStorage passes that to DataAccessModule.INSTANCE
 * and rejects a null result before returning the MemoryStorage<DeviceShareableAsset>. The class
 * stores only the provider, so the Singleton scope in its metadata must be applied by the
 * component that uses it.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset;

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
public final class DataAccessModule_ProvideCoroutineDeviceSpecificShareableAssetsStorageFactory implements Factory<MemoryStorage<DeviceShareableAsset>> {
  // Stays unresolved until get() runs; building this factory does not touch the storage factory.
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineDeviceSpecificShareableAssetsStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<DeviceShareableAsset> get() {
    return provideCoroutineDeviceSpecificShareableAssetsStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineDeviceSpecificShareableAssetsStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineDeviceSpecificShareableAssetsStorageFactory(storageFactoryProvider);
  }

  // Static, so code that already has an InMemoryStorageFactory can reach the module binding
  // without creating this factory.
  public static MemoryStorage<DeviceShareableAsset> provideCoroutineDeviceSpecificShareableAssetsStorage(
      InMemoryStorageFactory storageFactory) {
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineDeviceSpecificShareableAssetsStorage(storageFactory));
  }
}
