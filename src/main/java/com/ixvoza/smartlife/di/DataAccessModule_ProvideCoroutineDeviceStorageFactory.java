/*
 * Supplies a MemoryStorage of v3 Device objects to Dagger. get() resolves the
 * InMemoryStorageFactory provider and routes the result through provideCoroutineDeviceStorage to
 * DataAccessModule.INSTANCE, whose return value is null-checked. Only the provider is kept as
 * state, so the Singleton scope named in ScopeMetadata is not enforced here.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device;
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
public final class DataAccessModule_ProvideCoroutineDeviceStorageFactory implements Factory<MemoryStorage<Device>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineDeviceStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<Device> get() {
    // The provider is read again on every call, so each call reaches the module again.
    return provideCoroutineDeviceStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineDeviceStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineDeviceStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<Device> provideCoroutineDeviceStorage(
      InMemoryStorageFactory storageFactory) {
    // A null from provideCoroutineDeviceStorage raises NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineDeviceStorage(storageFactory));
  }
}
