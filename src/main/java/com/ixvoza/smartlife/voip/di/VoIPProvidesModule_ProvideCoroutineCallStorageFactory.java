/*
 * Supplies a MemoryStorage of Call objects by resolving the injected InMemoryStorageFactory
 * provider and passing the factory to the module's provideCoroutineCallStorage method. get()
 * resolves the provider again on every call and delegates to the static helper. Nothing is cached
 * here, so single-instance behaviour described by the Singleton scope metadata must come from
 * whatever holds this factory.
 */
package com.ixvoza.smartlife.voip.di;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.voip.Call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoIPProvidesModule_ProvideCoroutineCallStorageFactory implements Factory<MemoryStorage<Call>> {
  private final VoIPProvidesModule module;

  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public VoIPProvidesModule_ProvideCoroutineCallStorageFactory(VoIPProvidesModule module,
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemoryStorage<Call> get() {
    // The storage factory is fetched at call time rather than in the constructor, so building this
    // factory resolves nothing.
    return provideCoroutineCallStorage(module, storageFactoryProvider.get());
  }

  public static VoIPProvidesModule_ProvideCoroutineCallStorageFactory create(
      VoIPProvidesModule module, Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new VoIPProvidesModule_ProvideCoroutineCallStorageFactory(module, storageFactoryProvider);
  }

  public static MemoryStorage<Call> provideCoroutineCallStorage(VoIPProvidesModule instance,
      InMemoryStorageFactory storageFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null storage is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineCallStorage(storageFactory));
  }
}
