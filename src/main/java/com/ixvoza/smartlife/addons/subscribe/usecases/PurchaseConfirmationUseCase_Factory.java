/*
 * Creates PurchaseConfirmationUseCase objects for Dagger. get() resolves an AddonsRepository from
 * the stored provider and passes it to newInstance(), which calls the use case constructor.
 * create() only wraps the provider.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases;

import com.ixvoza.smartlife.addons.AddonsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseConfirmationUseCase_Factory implements Factory<PurchaseConfirmationUseCase> {
  private final Provider<AddonsRepository> addonsRepositoryProvider;

  public PurchaseConfirmationUseCase_Factory(Provider<AddonsRepository> addonsRepositoryProvider) {
    this.addonsRepositoryProvider = addonsRepositoryProvider;
  }

  @Override
  public PurchaseConfirmationUseCase get() {
    // The repository is resolved at call time, and each call builds a new use case around whatever
    // instance the provider returns.
    return newInstance(addonsRepositoryProvider.get());
  }

  public static PurchaseConfirmationUseCase_Factory create(
      Provider<AddonsRepository> addonsRepositoryProvider) {
    return new PurchaseConfirmationUseCase_Factory(addonsRepositoryProvider);
  }

  public static PurchaseConfirmationUseCase newInstance(AddonsRepository addonsRepository) {
    return new PurchaseConfirmationUseCase(addonsRepository);
  }
}
