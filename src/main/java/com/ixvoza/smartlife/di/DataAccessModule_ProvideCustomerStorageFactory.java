/*
 * Supplies the single-value in-memory CustomerDTO storage. The module's provideCustomerStorage
 * builds it from an InMemoryStorageFactory that the wrapped provider resolves on each get().
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideCustomerStorageFactory implements Factory<MemorySingleValueStorage<CustomerDTO>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCustomerStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemorySingleValueStorage<CustomerDTO> get() {
    return provideCustomerStorage(storageFactoryProvider.get());
  }

  /**
   * This is the entry point for wiring. It only stores the given provider, and nothing is fetched
   * until get() runs.
   */
  public static DataAccessModule_ProvideCustomerStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCustomerStorageFactory(storageFactoryProvider);
  }

  /**
   * Static path for callers that already hold a storage factory. It reaches the same module method
   * as get() and rejects a null result with NullPointerException.
   */
  public static MemorySingleValueStorage<CustomerDTO> provideCustomerStorage(
      InMemoryStorageFactory storageFactory) {
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCustomerStorage(storageFactory));
  }
}
