/*
 * Constructs AddonsTransactionActivationViewModel from a TransactionStatusUseCase and an
 * AddonUpdateUseCase, each pulled from its own provider. get() resolves both providers on each
 * call and hands the results to newInstance, the single place that calls the view model
 * constructor. create only wraps the two providers in a new factory, so nothing is looked up until
 * get() runs.
 */
package com.ixvoza.smartlife.addons.transaction;

import com.ixvoza.smartlife.addons.AddonUpdateUseCase;
import com.ixvoza.smartlife.addons.transaction.usecases.TransactionStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonsTransactionActivationViewModel_Factory implements Factory<AddonsTransactionActivationViewModel> {
  private final Provider<TransactionStatusUseCase> transactionStatusUseCaseProvider;

  private final Provider<AddonUpdateUseCase> addonUpdateUseCaseProvider;

  public AddonsTransactionActivationViewModel_Factory(
      Provider<TransactionStatusUseCase> transactionStatusUseCaseProvider,
      Provider<AddonUpdateUseCase> addonUpdateUseCaseProvider) {
    this.transactionStatusUseCaseProvider = transactionStatusUseCaseProvider;
    this.addonUpdateUseCaseProvider = addonUpdateUseCaseProvider;
  }

  @Override
  public AddonsTransactionActivationViewModel get() {
    // Java evaluates arguments left to right, so the status use case provider is queried before
    // the update use case provider. A null provider shows up here as a NullPointerException, not
    // when the factory is constructed.
    return newInstance(transactionStatusUseCaseProvider.get(), addonUpdateUseCaseProvider.get());
  }

  public static AddonsTransactionActivationViewModel_Factory create(
      Provider<TransactionStatusUseCase> transactionStatusUseCaseProvider,
      Provider<AddonUpdateUseCase> addonUpdateUseCaseProvider) {
    return new AddonsTransactionActivationViewModel_Factory(transactionStatusUseCaseProvider, addonUpdateUseCaseProvider);
  }

  public static AddonsTransactionActivationViewModel newInstance(
      TransactionStatusUseCase transactionStatusUseCase, AddonUpdateUseCase addonUpdateUseCase) {
    return new AddonsTransactionActivationViewModel(transactionStatusUseCase, addonUpdateUseCase);
  }
}
