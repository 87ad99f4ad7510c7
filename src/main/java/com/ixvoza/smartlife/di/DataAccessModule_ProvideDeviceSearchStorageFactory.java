/*
 * Supplies the single-value in-memory DeviceSearchV3DTO storage. get() resolves an
 * InMemoryStorageFactory and routes it through provideDeviceSearchStorage to the module method of
 * the same name, which builds the storage.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceSearchV3DTO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded Singleton scope is not enforced by this class, since every get() builds through the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideDeviceSearchStorageFactory implements Factory<MemorySingleValueStorage<DeviceSearchV3DTO>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  /**
   * Keeps the provider rather than a resolved factory, so the dependency stays lazy.
   */
  public DataAccessModule_ProvideDeviceSearchStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemorySingleValueStorage<DeviceSearchV3DTO> get() {
    return provideDeviceSearchStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideDeviceSearchStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideDeviceSearchStorageFactory(storageFactoryProvider);
  }

  public static MemorySingleValueStorage<DeviceSearchV3DTO> provideDeviceSearchStorage(
      InMemoryStorageFactory storageFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideDeviceSearchStorage(storageFactory));
  }
}
