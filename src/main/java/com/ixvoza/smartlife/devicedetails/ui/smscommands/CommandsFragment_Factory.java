/*
 * Builds CommandsFragment for Dagger by asking its two providers for a repository and an SMS-fetch
 * use case and passing them to the fragment's constructor. create wraps the providers in a
 * factory, while the static newInstance builds a fragment straight from ready instances.
 */
package com.ixvoza.smartlife.devicedetails.ui.smscommands;

import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommandsFragment_Factory implements Factory<CommandsFragment> {
  /**
   * Each provider is queried on every get call, not once at construction.
   */
  private final Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider;

  private final Provider<FetchSMSListUseCase> fetchSMSListUseCaseProvider;

  public CommandsFragment_Factory(
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<FetchSMSListUseCase> fetchSMSListUseCaseProvider) {
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
    this.fetchSMSListUseCaseProvider = fetchSMSListUseCaseProvider;
  }

  /**
   * Returns a new fragment on each call.
   */
  @Override
  public CommandsFragment get() {
    return newInstance(deviceDetailsRepositoryProvider.get(), fetchSMSListUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static CommandsFragment_Factory create(
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider,
      Provider<FetchSMSListUseCase> fetchSMSListUseCaseProvider) {
    return new CommandsFragment_Factory(deviceDetailsRepositoryProvider, fetchSMSListUseCaseProvider);
  }

  /**
   * Shared by get and by direct callers that already hold the dependencies.
   */
  public static CommandsFragment newInstance(DeviceDetailsRepository deviceDetailsRepository, FetchSMSListUseCase fetchSMSListUseCase) {
    return new CommandsFragment(deviceDetailsRepository, fetchSMSListUseCase);
  }
}
