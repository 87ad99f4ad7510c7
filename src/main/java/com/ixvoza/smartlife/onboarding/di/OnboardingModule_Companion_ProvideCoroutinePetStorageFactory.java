/*
 * Builds the Pet MemoryStorage for the Dagger graph from an InMemoryStorageFactory via
 * OnboardingModule's companion provider. It keeps only the provider of that dependency and
 * resolves it inside get(). Because it carries that provider, create() returns a new factory
 * object each call, unlike the Bluetooth factories.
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
public final class OnboardingModule_Companion_ProvideCoroutinePetStorageFactory implements Factory<MemoryStorage<Pet>> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public OnboardingModule_Companion_ProvideCoroutinePetStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<Pet> get() {
    // Resolves the storage factory at request time, then builds the storage and null-checks it.
    return provideCoroutinePetStorage(storageFactoryProvider.get());
  }

  public static OnboardingModule_Companion_ProvideCoroutinePetStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new OnboardingModule_Companion_ProvideCoroutinePetStorageFactory(storageFactoryProvider);
  }

  public static MemoryStorage<Pet> provideCoroutinePetStorage(
      InMemoryStorageFactory storageFactory) {
    // checkNotNullFromProvides throws if the provider returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideCoroutinePetStorage(storageFactory));
  }
}
