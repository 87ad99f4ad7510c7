/*
 * Provides in-memory storage of SenderInvitesContainer values to Dagger. get() pulls an
 * InMemoryStorageFactory from its provider and passes it to provideCoroutineSenderInviteStorage.
 * That method calls DataAccessModule.INSTANCE and null-checks the resulting
 * MemoryStorage<SenderInvitesContainer>. The factory stores only its provider, so reuse under the
 * Singleton scope in ScopeMetadata has to come from the component.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.shareddevices.SenderInvitesContainer;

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
public final class DataAccessModule_ProvideCoroutineSenderInviteStorageFactory implements Factory<MemoryStorage<SenderInvitesContainer>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideCoroutineSenderInviteStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<SenderInvitesContainer> get() {
    // Each call reaches the module again; this factory does not keep the storage it returns.
    return provideCoroutineSenderInviteStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideCoroutineSenderInviteStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideCoroutineSenderInviteStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<SenderInvitesContainer> provideCoroutineSenderInviteStorage(
      InMemoryStorageFactory storageFactory) {
    // A null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideCoroutineSenderInviteStorage(storageFactory));
  }
}
