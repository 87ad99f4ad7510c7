/*
 * Supplies GetPaymentStatusUseCase with four collaborators: the transactions repository, the
 * device repository, network preferences and a coroutine DispatcherProvider. create captures the
 * providers, get resolves them, and newInstance performs the constructor call.
 * DeviceActivationViewModel_Factory takes this use case as its first argument.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.localstorage.NetworkPreferences;
import com.ixvoza.smartlife.transactions.TransactionsV3Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPaymentStatusUseCase_Factory implements Factory<GetPaymentStatusUseCase> {
  private final Provider<TransactionsV3Repository> transactionRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NetworkPreferences> networkPreferencesProvider;

  // Holds a provider of the DispatcherProvider, not a dispatcher itself. Calling get on it returns
  // the object passed as the use case's last constructor argument.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetPaymentStatusUseCase_Factory(
      Provider<TransactionsV3Repository> transactionRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkPreferencesProvider = networkPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPaymentStatusUseCase get() {
    // Resolves the transactions, device, preferences and dispatcher providers in that order,
    // matching the constructor parameters, and always builds a new use case.
    return newInstance(transactionRepositoryProvider.get(), deviceRepositoryProvider.get(), networkPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static GetPaymentStatusUseCase_Factory create(
      Provider<TransactionsV3Repository> transactionRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetPaymentStatusUseCase_Factory(transactionRepositoryProvider, deviceRepositoryProvider, networkPreferencesProvider, dispatcherProvider);
  }

  // Direct construction path for callers that already hold the four dependencies. It does no null
  // checks, so a null passes straight to the use case constructor.
  public static GetPaymentStatusUseCase newInstance(
      TransactionsV3Repository transactionRepository, DeviceRepository deviceRepository,
      NetworkPreferences networkPreferences, DispatcherProvider dispatcherProvider) {
    return new GetPaymentStatusUseCase(transactionRepository, deviceRepository, networkPreferences, dispatcherProvider);
  }
}
