/*
 * Supplies TransactionsV3Repository instances to Dagger. Each get() resolves the v3 transactions
 * network service from its provider and passes it to the constructor through newInstance. No scope
 * is recorded, so every call yields a new repository.
 */
package com.ixvoza.smartlife.transactions;

import com.ixvoza.smartlife.network.v3.transactions.service.TransactionsV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsV3Repository_Factory implements Factory<TransactionsV3Repository> {
  private final Provider<TransactionsV3Service> serviceProvider;

  public TransactionsV3Repository_Factory(Provider<TransactionsV3Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TransactionsV3Repository get() {
    // The service provider is queried on each call, so the service instance may or may not be
    // shared, depending on its binding.
    return newInstance(serviceProvider.get());
  }

  public static TransactionsV3Repository_Factory create(
      Provider<TransactionsV3Service> serviceProvider) {
    return new TransactionsV3Repository_Factory(serviceProvider);
  }

  /**
   * Static construction path for callers that already hold the service.
   */
  public static TransactionsV3Repository newInstance(TransactionsV3Service service) {
    return new TransactionsV3Repository(service);
  }
}
