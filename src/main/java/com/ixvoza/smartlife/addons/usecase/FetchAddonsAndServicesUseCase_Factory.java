/*
 * Assembles FetchAddonsAndServicesUseCase from four collaborators: an AddonsRepository and three
 * other use cases, FetchTransactionStatusUseCase, FetchMyAddonsUseCase and
 * FetchAddonServiceUseCase. Each of the three has its own _Factory class in the addons packages.
 * get() pulls one value from each of the four providers and forwards them in declaration order to
 * newInstance, which alone calls the constructor. The factory shares no state between calls, so
 * each get() yields a separate use case object.
 */
package com.ixvoza.smartlife.addons.usecase;

import com.ixvoza.smartlife.addons.AddonsRepository;
import com.ixvoza.smartlife.addons.transaction.usecases.FetchTransactionStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchAddonsAndServicesUseCase_Factory implements Factory<FetchAddonsAndServicesUseCase> {
  private final Provider<AddonsRepository> repositoryProvider;

  private final Provider<FetchTransactionStatusUseCase> fetchTransactionStatusUseCaseProvider;

  private final Provider<FetchMyAddonsUseCase> fetchMyAddonsUseCaseProvider;

  private final Provider<FetchAddonServiceUseCase> fetchAddonServiceUseCaseProvider;

  public FetchAddonsAndServicesUseCase_Factory(Provider<AddonsRepository> repositoryProvider,
      Provider<FetchTransactionStatusUseCase> fetchTransactionStatusUseCaseProvider,
      Provider<FetchMyAddonsUseCase> fetchMyAddonsUseCaseProvider,
      Provider<FetchAddonServiceUseCase> fetchAddonServiceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetchTransactionStatusUseCaseProvider = fetchTransactionStatusUseCaseProvider;
    this.fetchMyAddonsUseCaseProvider = fetchMyAddonsUseCaseProvider;
    this.fetchAddonServiceUseCaseProvider = fetchAddonServiceUseCaseProvider;
  }

  @Override
  public FetchAddonsAndServicesUseCase get() {
    // Arguments are evaluated left to right, so the providers are hit in the order repository,
    // transaction status, my addons, addon service. If one provider throws, the later ones are
    // never called and no use case is built.
    return newInstance(repositoryProvider.get(), fetchTransactionStatusUseCaseProvider.get(), fetchMyAddonsUseCaseProvider.get(), fetchAddonServiceUseCaseProvider.get());
  }

  public static FetchAddonsAndServicesUseCase_Factory create(
      Provider<AddonsRepository> repositoryProvider,
      Provider<FetchTransactionStatusUseCase> fetchTransactionStatusUseCaseProvider,
      Provider<FetchMyAddonsUseCase> fetchMyAddonsUseCaseProvider,
      Provider<FetchAddonServiceUseCase> fetchAddonServiceUseCaseProvider) {
    return new FetchAddonsAndServicesUseCase_Factory(repositoryProvider, fetchTransactionStatusUseCaseProvider, fetchMyAddonsUseCaseProvider, fetchAddonServiceUseCaseProvider);
  }

  /**
   * Parameter order must match the constructor and get(). All four parameter types differ, so a
   * reorder is caught at compile time rather than silently swapping dependencies.
   */
  public static FetchAddonsAndServicesUseCase newInstance(AddonsRepository repository,
      FetchTransactionStatusUseCase fetchTransactionStatusUseCase,
      FetchMyAddonsUseCase fetchMyAddonsUseCase,
      FetchAddonServiceUseCase fetchAddonServiceUseCase) {
    return new FetchAddonsAndServicesUseCase(repository, fetchTransactionStatusUseCase, fetchMyAddonsUseCase, fetchAddonServiceUseCase);
  }
}
