/*
 * Turns DataAccessModule's in-memory avatar storage binding into a Dagger Factory. get() fetches
 * an InMemoryStorageFactory and forwards it through provideCoroutineAvatarStorage to the module's
 * static INSTANCE, which returns a MemoryStorage. The Singleton scope is only declared in
 * ScopeMetadata; this class keeps no result.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.avatar.AvatarItem;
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
public final class DataAccessModule_ProvideCoroutineAvatarStorageFactory implements Factory<MemoryStorage<AvatarItem>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineAvatarStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<AvatarItem> get() {
    // The provider is consulted on every get(), so each use of this factory without a wrapper
    // makes a fresh module call.
    return provideCoroutineAvatarStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineAvatarStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineAvatarStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<AvatarItem> provideCoroutineAvatarStorage(
      InMemoryStorageFactory storageFactory) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineAvatarStorage(storageFactory));
  }
}
