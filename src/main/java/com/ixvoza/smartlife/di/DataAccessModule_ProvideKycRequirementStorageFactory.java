/*
 * Supplies the single-value in-memory KycRequirement storage by passing an InMemoryStorageFactory,
 * fetched from the wrapped provider, into the module's provideKycRequirementStorage.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.kyc.KycRequirement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideKycRequirementStorageFactory implements Factory<MemorySingleValueStorage<KycRequirement>> {
  /**
   * Held unresolved, so the storage factory is looked up only when get() runs and not when this
   * factory is created.
   */
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvideKycRequirementStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemorySingleValueStorage<KycRequirement> get() {
    return provideKycRequirementStorage(storageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideKycRequirementStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvideKycRequirementStorageFactory(storageFactoryProvider);
  }

  /**
   * Usable without an instance when a storage factory is already at hand. The module's return
   * value is checked, and a null throws NullPointerException.
   */
  public static MemorySingleValueStorage<KycRequirement> provideKycRequirementStorage(
      InMemoryStorageFactory storageFactory) {
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideKycRequirementStorage(storageFactory));
  }
}
