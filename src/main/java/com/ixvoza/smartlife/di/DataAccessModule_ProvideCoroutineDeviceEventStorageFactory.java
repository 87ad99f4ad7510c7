/*
 * Provides the in-memory DeviceEvent storage to Dagger. get() asks its provider for an
 * InMemoryStorageFactory. The static provideCoroutineDeviceEventStorage then passes it to
 * DataAccessModule.INSTANCE and null-checks the MemoryStorage<DeviceEvent> that comes back. The
 * constructor and create() only store the provider, so nothing happens until get() is called. The
 * Singleton scope in ScopeMetadata is not enforced by this class.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent;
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
public final class DataAccessModule_ProvideCoroutineDeviceEventStorageFactory implements Factory<MemoryStorage<DeviceEvent>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineDeviceEventStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<DeviceEvent> get() {
    return provideCoroutineDeviceEventStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineDeviceEventStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    // Same as calling the constructor; both only keep the provider reference.
    return new DataAccessModule_ProvideCoroutineDeviceEventStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<DeviceEvent> provideCoroutineDeviceEventStorage(
      InMemoryStorageFactory storageFactory) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineDeviceEventStorage(storageFactory));
  }
}
