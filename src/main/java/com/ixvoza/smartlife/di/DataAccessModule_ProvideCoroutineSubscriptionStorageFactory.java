/*
 * Hands out the in-memory SubscriptionDetailsV3 storage. get() pulls an InMemoryStorageFactory
 * from the injected provider and passes it, through the static method of the same name, to the
 * module's provideCoroutineSubscriptionStorage.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() caches nothing and calls the module each time,
 * so sharing one storage relies on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideCoroutineSubscriptionStorageFactory implements Factory<MemoryStorage<SubscriptionDetailsV3>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineSubscriptionStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<SubscriptionDetailsV3> get() {
    return provideCoroutineSubscriptionStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineSubscriptionStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineSubscriptionStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<SubscriptionDetailsV3> provideCoroutineSubscriptionStorage(
      InMemoryStorageFactory storageFactory) {
    // A null return from the module fails here with NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineSubscriptionStorage(storageFactory));
  }
}
