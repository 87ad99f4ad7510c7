/*
 * Hands out the in-memory TrustedContact storage by feeding an InMemoryStorageFactory into the
 * module's provideCoroutineTrustedContactMemoryStorage, taking that factory from the provider at
 * call time.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.contact.trusted.TrustedContact;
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
public final class DataAccessModule_ProvideCoroutineTrustedContactMemoryStorageFactory implements Factory<MemoryStorage<TrustedContact>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineTrustedContactMemoryStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<TrustedContact> get() {
    // The provider is read here rather than in the constructor, so creating this factory resolves
    // nothing. Each get() fetches the storage factory again and builds a new result unless the
    // component caches it.
    return provideCoroutineTrustedContactMemoryStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineTrustedContactMemoryStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineTrustedContactMemoryStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<TrustedContact> provideCoroutineTrustedContactMemoryStorage(
      InMemoryStorageFactory storageFactory) {
    // The module's result is checked for null before it is returned, so a null storage throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineTrustedContactMemoryStorage(storageFactory));
  }
}
