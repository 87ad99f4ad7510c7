/*
 * Supplies the FirmwareDetails storage as a StorageInterface. The module's
 * provideFirmwarePreferencesStorage builds it from a DispatcherProvider that get() resolves on
 * each call.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.StorageInterface;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.firmware.FirmwareDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideFirmwarePreferencesStorageFactory implements Factory<StorageInterface<FirmwareDetails>> {
  /**
   * Despite its name, this holds a Provider of DispatcherProvider, so get() calls get() on it once
   * to obtain the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public DataAccessModule_ProvideFirmwarePreferencesStorageFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StorageInterface<FirmwareDetails> get() {
    // There is no caching here. Each call resolves the dispatcher source and builds through the
    // module again, leaving Singleton reuse to the component.
    return provideFirmwarePreferencesStorage(dispatcherProvider.get());
  }

  public static DataAccessModule_ProvideFirmwarePreferencesStorageFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DataAccessModule_ProvideFirmwarePreferencesStorageFactory(dispatcherProvider);
  }

  public static StorageInterface<FirmwareDetails> provideFirmwarePreferencesStorage(
      DispatcherProvider dispatcherProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideFirmwarePreferencesStorage(dispatcherProvider));
  }
}
