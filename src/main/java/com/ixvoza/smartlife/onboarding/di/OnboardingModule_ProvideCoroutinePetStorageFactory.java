/*
 * Produces the Pet MemoryStorage through the static bridge in OnboardingModuleProviders before
 * reaching the companion. It keeps the InMemoryStorageFactory provider and resolves it only when
 * get() runs.
 */
package com.ixvoza.smartlife.onboarding.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.pet.Pet;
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
public final class OnboardingModule_ProvideCoroutinePetStorageFactory implements Factory<MemoryStorage<Pet>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public OnboardingModule_ProvideCoroutinePetStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<Pet> get() {
    // The dependency is fetched on every call; whether that yields a shared storage factory
    // depends on how the graph binds it.
    return provideCoroutinePetStorage(storageFactoryProvider.get());
  }

  public static OnboardingModule_ProvideCoroutinePetStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new OnboardingModule_ProvideCoroutinePetStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<Pet> provideCoroutinePetStorage(
      InMemoryStorageFactory storageFactory) {
    // A null storage from the bridge raises an exception here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(OnboardingModuleProviders.provideCoroutinePetStorage(storageFactory));
  }
}
