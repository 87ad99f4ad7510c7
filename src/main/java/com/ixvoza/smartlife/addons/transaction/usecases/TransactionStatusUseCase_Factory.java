/*
 * Creates TransactionStatusUseCase objects backed by a TransactionsRepository. The repository
 * provider is stored untouched at construction and consulted only inside get(), which forwards its
 * result to newInstance, so the repository is not resolved until a use case is actually requested.
 */
package com.ixvoza.smartlife.addons.transaction.usecases;

import com.ixvoza.smartlife.appfoundation.usecases.repository.TransactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionStatusUseCase_Factory implements Factory<TransactionStatusUseCase> {
  /**
   * Never null-checked: a null provider is accepted here and fails only when get() dereferences
   * it.
   */
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public TransactionStatusUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public TransactionStatusUseCase get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static TransactionStatusUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new TransactionStatusUseCase_Factory(transactionsRepositoryProvider);
  }

  public static TransactionStatusUseCase newInstance(
      TransactionsRepository transactionsRepository) {
    return new TransactionStatusUseCase(transactionsRepository);
  }
}
