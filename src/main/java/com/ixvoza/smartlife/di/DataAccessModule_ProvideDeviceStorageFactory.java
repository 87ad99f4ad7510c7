/*
 * Supplies the Storage of Device. The module's provideDeviceStorage builds it from a
 * PersistentStorageFactory that get() resolves from the wrapped provider on every call.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.Storage;
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device;
import com.ixvoza.smartlife.dataaccess.PersistentStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideDeviceStorageFactory implements Factory<Storage<Device>> {
  /**
   * Source of the persistent storage factory. It is read only inside get(), so constructing this
   * class triggers no storage setup.
   */
  private final Provider<PersistentStorageFactory> persistentStorageFactoryProvider;

  public DataAccessModule_ProvideDeviceStorageFactory(
      Provider<PersistentStorageFactory> persistentStorageFactoryProvider) {
    this.persistentStorageFactoryProvider = persistentStorageFactoryProvider;
  }

  @Override
  public Storage<Device> get() {
    return provideDeviceStorage(persistentStorageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideDeviceStorageFactory create(
      Provider<PersistentStorageFactory> persistentStorageFactoryProvider) {
    return new DataAccessModule_ProvideDeviceStorageFactory(persistentStorageFactoryProvider);
  }

  public static Storage<Device> provideDeviceStorage(
      PersistentStorageFactory persistentStorageFactory) {
    // The module result is null-checked before it is returned, so a null Storage fails fast with
    // NullPointerException here rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideDeviceStorage(persistentStorageFactory));
  }
}
