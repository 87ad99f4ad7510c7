/*
 * Binds the in-memory RecipientInvite storage for Dagger. get() takes an InMemoryStorageFactory
 * from the held provider. It returns, after a null check, what
 * provideCoroutineRecipientInviteStorage gets from DataAccessModule.INSTANCE. The constructor and
 * create() just keep the provider. This class caches nothing, so the Singleton scope in
 * ScopeMetadata has to be applied outside it.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite;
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
public final class DataAccessModule_ProvideCoroutineRecipientInviteStorageFactory implements Factory<MemoryStorage<RecipientInvite>> {
  // Kept as a Provider so resolution waits until get() is called.
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineRecipientInviteStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<RecipientInvite> get() {
    return provideCoroutineRecipientInviteStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineRecipientInviteStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineRecipientInviteStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<RecipientInvite> provideCoroutineRecipientInviteStorage(
      InMemoryStorageFactory storageFactory) {
    // checkNotNullFromProvides raises NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineRecipientInviteStorage(storageFactory));
  }
}
