/*
 * Supplies IdentifyingDeviceViewModel objects that need three collaborators: an
 * AccountLinkingRepository, an IdentifyingDeviceUseCase and a SmartAppAnalytics. Each comes from
 * its own provider, held in a final field and read anew on every get(). The three values are then
 * passed, in that fixed order, to newInstance, which calls the view-model constructor directly.
 * create() and the public constructor only capture the providers and read none of them.
 */
package com.ixvoza.smartlife.onboarding.identification;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.device.IdentifyingDeviceUseCase;
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifyingDeviceViewModel_Factory implements Factory<IdentifyingDeviceViewModel> {
  /**
   * All three provider fields are set together in the constructor and never changed afterwards.
   */
  private final Provider<AccountLinkingRepository> accountLinkingRepositoryProvider;

  private final Provider<IdentifyingDeviceUseCase> identifyingDeviceUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public IdentifyingDeviceViewModel_Factory(
      Provider<AccountLinkingRepository> accountLinkingRepositoryProvider,
      Provider<IdentifyingDeviceUseCase> identifyingDeviceUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    // Assignments follow parameter order; swapping two parameters of the same type is not possible
    // here because each provider has a distinct type.
    this.accountLinkingRepositoryProvider = accountLinkingRepositoryProvider;
    this.identifyingDeviceUseCaseProvider = identifyingDeviceUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public IdentifyingDeviceViewModel get() {
    // Java evaluates these arguments left to right, so the account-linking provider is read first,
    // then the use case, then analytics; if one throws, the later providers are not read and no
    // view model is built.
    return newInstance(accountLinkingRepositoryProvider.get(), identifyingDeviceUseCaseProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static IdentifyingDeviceViewModel_Factory create(
      Provider<AccountLinkingRepository> accountLinkingRepositoryProvider,
      Provider<IdentifyingDeviceUseCase> identifyingDeviceUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    // Returns a new factory on each call, so separate callers never share one factory object.
    return new IdentifyingDeviceViewModel_Factory(accountLinkingRepositoryProvider, identifyingDeviceUseCaseProvider, smartAppAnalyticsProvider);
  }

  public static IdentifyingDeviceViewModel newInstance(
      AccountLinkingRepository accountLinkingRepository,
      IdentifyingDeviceUseCase identifyingDeviceUseCase, SmartAppAnalytics smartAppAnalytics) {
    // Argument order must match the constructor: repository, use case, analytics.
    return new IdentifyingDeviceViewModel(accountLinkingRepository, identifyingDeviceUseCase, smartAppAnalytics);
  }
}
