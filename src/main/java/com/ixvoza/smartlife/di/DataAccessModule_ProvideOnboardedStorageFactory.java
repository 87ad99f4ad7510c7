/*
 * Supplies the single-value in-memory OnboardedDevice storage. The module's
 * provideOnboardedStorage creates it from the InMemoryStorageFactory that get() resolves from the
 * wrapped provider.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice;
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
public final class DataAccessModule_ProvideOnboardedStorageFactory implements Factory<MemorySingleValueStorage<OnboardedDevice>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideOnboardedStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  /**
   * Each call resolves the storage factory and asks the module again. This class holds no
   * instance, so reuse under the recorded Singleton scope comes from the component.
   */
  @Override
  public MemorySingleValueStorage<OnboardedDevice> get() {
    return provideOnboardedStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideOnboardedStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideOnboardedStorageFactory(storageFactoryProvider);
  }

  public static MemorySingleValueStorage<OnboardedDevice> provideOnboardedStorage(
      InMemoryStorageFactory storageFactory) {
    // Module results are null-checked here, so a null storage surfaces as NullPointerException at
    // this call.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideOnboardedStorage(storageFactory));
  }
}
