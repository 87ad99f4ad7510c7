/*
 * Supplies TransactionsRepository instances to Dagger, each built around a TransactionsService
 * taken from an injected provider. create wraps the provider once, and get resolves it and
 * delegates to newInstance, the only place that calls the constructor.
 */
package com.ixvoza.smartlife.appfoundation.usecases.repository;

import com.ixvoza.smartlife.network.transactions.TransactionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  private final Provider<TransactionsService> transactionsServiceProvider;

  public TransactionsRepository_Factory(
      Provider<TransactionsService> transactionsServiceProvider) {
    this.transactionsServiceProvider = transactionsServiceProvider;
  }

  /**
   * Queries the provider on every call, so each repository gets whatever service the provider
   * returns at that moment, and no repository is reused.
   */
  @Override
  public TransactionsRepository get() {
    return newInstance(transactionsServiceProvider.get());
  }

  public static TransactionsRepository_Factory create(
      Provider<TransactionsService> transactionsServiceProvider) {
    return new TransactionsRepository_Factory(transactionsServiceProvider);
  }

  public static TransactionsRepository newInstance(TransactionsService transactionsService) {
    return new TransactionsRepository(transactionsService);
  }
}
