/*
 * Builds VMultiTrackerUnlinkViewModelFactory objects from an AccountLinkingRepository and a
 * FetchDeviceDetailsUseCase, each held behind a Provider. The type it produces is the one
 * VMultiTrackerUnlinkDialogFragment_Factory passes into the unlink dialog, making this the
 * upstream step of that chain. create and the constructor store both providers. get resolves them
 * and newInstance calls the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker;

import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchDeviceDetailsUseCase;
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VMultiTrackerUnlinkViewModelFactory_Factory implements Factory<VMultiTrackerUnlinkViewModelFactory> {
  private final Provider<AccountLinkingRepository> accountLinkingRepositoryProvider;

  private final Provider<FetchDeviceDetailsUseCase> fetchDeviceDetailsUseCaseProvider;

  public VMultiTrackerUnlinkViewModelFactory_Factory(
      Provider<AccountLinkingRepository> accountLinkingRepositoryProvider,
      Provider<FetchDeviceDetailsUseCase> fetchDeviceDetailsUseCaseProvider) {
    this.accountLinkingRepositoryProvider = accountLinkingRepositoryProvider;
    this.fetchDeviceDetailsUseCaseProvider = fetchDeviceDetailsUseCaseProvider;
  }

  @Override
  public VMultiTrackerUnlinkViewModelFactory get() {
    // Resolves the repository first, then the use case, and returns a new factory object on each
    // call.
    return newInstance(accountLinkingRepositoryProvider.get(), fetchDeviceDetailsUseCaseProvider.get());
  }

  public static VMultiTrackerUnlinkViewModelFactory_Factory create(
      Provider<AccountLinkingRepository> accountLinkingRepositoryProvider,
      Provider<FetchDeviceDetailsUseCase> fetchDeviceDetailsUseCaseProvider) {
    return new VMultiTrackerUnlinkViewModelFactory_Factory(accountLinkingRepositoryProvider, fetchDeviceDetailsUseCaseProvider);
  }

  // Argument order must match the constructor of VMultiTrackerUnlinkViewModelFactory, repository
  // first and use case second.
  public static VMultiTrackerUnlinkViewModelFactory newInstance(
      AccountLinkingRepository accountLinkingRepository,
      FetchDeviceDetailsUseCase fetchDeviceDetailsUseCase) {
    return new VMultiTrackerUnlinkViewModelFactory(accountLinkingRepository, fetchDeviceDetailsUseCase);
  }
}
