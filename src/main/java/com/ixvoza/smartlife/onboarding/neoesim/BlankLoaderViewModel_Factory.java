/*
 * Produces BlankLoaderViewModel for Dagger with a GetTransactionStatusUseCase as its only
 * constructor argument. The factory holds just the Provider given to create(). get() resolves it
 * and hands it to newInstance(), which performs the plain constructor call.
 */
package com.ixvoza.smartlife.onboarding.neoesim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlankLoaderViewModel_Factory implements Factory<BlankLoaderViewModel> {
  private final Provider<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider;

  public BlankLoaderViewModel_Factory(
      Provider<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider) {
    this.getTransactionStatusUseCaseProvider = getTransactionStatusUseCaseProvider;
  }

  @Override
  public BlankLoaderViewModel get() {
    // Each get() builds a new view model, and this factory keeps no instance, so retaining one
    // across calls is left to the caller.
    return newInstance(getTransactionStatusUseCaseProvider.get());
  }

  public static BlankLoaderViewModel_Factory create(
      Provider<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider) {
    return new BlankLoaderViewModel_Factory(getTransactionStatusUseCaseProvider);
  }

  public static BlankLoaderViewModel newInstance(
      GetTransactionStatusUseCase getTransactionStatusUseCase) {
    return new BlankLoaderViewModel(getTransactionStatusUseCase);
  }
}
