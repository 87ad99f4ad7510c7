/*
 * Provides a MemoryStorage of DraftVoiceMessage, recorded with Singleton scope, by asking the
 * module to build it from an InMemoryStorageFactory taken from its provider. The type argument is
 * part of the binding key, so this binding stays separate from MemoryStorage bindings for other
 * element types.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessage;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KidsWatchProvidesModule_ProvideInMemoryStorageFactory implements Factory<MemoryStorage<DraftVoiceMessage>> {
  private final KidsWatchProvidesModule module;

  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public KidsWatchProvidesModule_ProvideInMemoryStorageFactory(KidsWatchProvidesModule module,
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<DraftVoiceMessage> get() {
    // The InMemoryStorageFactory is resolved at request time, not when this factory is built.
    // Because get stores nothing, repeated calls each ask the module for storage.
    return provideInMemoryStorage(module, storageFactoryProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideInMemoryStorageFactory create(
      KidsWatchProvidesModule module, Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new KidsWatchProvidesModule_ProvideInMemoryStorageFactory(module, storageFactoryProvider);
  }

  public static MemoryStorage<DraftVoiceMessage> provideInMemoryStorage(
      KidsWatchProvidesModule module, InMemoryStorageFactory storageFactory) {
    // A null storage returned by the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInMemoryStorage(storageFactory));
  }
}
