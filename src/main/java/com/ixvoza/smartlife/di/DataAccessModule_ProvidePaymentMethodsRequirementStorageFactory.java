/*
 * Supplies the single-value in-memory PaymentMethodsRequirement storage. get() resolves an
 * InMemoryStorageFactory and passes it through providePaymentMethodsRequirementStorage to the
 * module method of that name.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvidePaymentMethodsRequirementStorageFactory implements Factory<MemorySingleValueStorage<PaymentMethodsRequirement>> {
  /**
   * The only dependency, kept as a provider so resolving the storage factory waits until get() is
   * called.
   */
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_ProvidePaymentMethodsRequirementStorageFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public MemorySingleValueStorage<PaymentMethodsRequirement> get() {
    return providePaymentMethodsRequirementStorage(storageFactoryProvider.get());
  }

  /**
   * Wiring entry point that behaves like the constructor and resolves nothing.
   */
  public static DataAccessModule_ProvidePaymentMethodsRequirementStorageFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_ProvidePaymentMethodsRequirementStorageFactory(storageFactoryProvider);
  }

  public static MemorySingleValueStorage<PaymentMethodsRequirement> providePaymentMethodsRequirementStorage(
      InMemoryStorageFactory storageFactory) {
    // The instance and static paths both end here, where a null from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.providePaymentMethodsRequirementStorage(storageFactory));
  }
}
