/*
 * Supplies FetchTransactionStatusUseCase by wrapping a single TransactionStatusUseCase obtained
 * from a provider. The factory keeps no instance of its own, so every get() call runs the use case
 * constructor again and asks the provider anew.
 */
package com.ixvoza.smartlife.addons.transaction.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchTransactionStatusUseCase_Factory implements Factory<FetchTransactionStatusUseCase> {
  private final Provider<TransactionStatusUseCase> transactionsStatusUseCaseProvider;

  public FetchTransactionStatusUseCase_Factory(
      Provider<TransactionStatusUseCase> transactionsStatusUseCaseProvider) {
    this.transactionsStatusUseCaseProvider = transactionsStatusUseCaseProvider;
  }

  @Override
  public FetchTransactionStatusUseCase get() {
    return newInstance(transactionsStatusUseCaseProvider.get());
  }

  public static FetchTransactionStatusUseCase_Factory create(
      Provider<TransactionStatusUseCase> transactionsStatusUseCaseProvider) {
    return new FetchTransactionStatusUseCase_Factory(transactionsStatusUseCaseProvider);
  }

  /**
   * Static path for callers that already have the dependency; get() also ends here, so a
   * constructor change needs editing in one spot.
   */
  public static FetchTransactionStatusUseCase newInstance(
      TransactionStatusUseCase transactionsStatusUseCase) {
    return new FetchTransactionStatusUseCase(transactionsStatusUseCase);
  }
}
