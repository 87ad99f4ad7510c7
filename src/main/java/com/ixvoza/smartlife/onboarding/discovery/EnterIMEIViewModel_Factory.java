/*
 * Builds EnterIMEIViewModel instances for Dagger from two providers, one for the IMEI
 * identification use case and one for analytics. get() pulls a value from each provider and hands
 * both to newInstance, which calls the view model constructor. create() only wraps the providers
 * and resolves nothing until get() runs.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class EnterIMEIViewModel_Factory implements Factory<EnterIMEIViewModel> {
  private final Provider<IdentifyIMEIUseCase> identifyUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public EnterIMEIViewModel_Factory(Provider<IdentifyIMEIUseCase> identifyUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.identifyUseCaseProvider = identifyUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public EnterIMEIViewModel get() {
    // Java evaluates arguments left to right, so the use case is requested before analytics. If
    // either provider throws, the exception leaves get() and no view model is constructed.
    return newInstance(identifyUseCaseProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static EnterIMEIViewModel_Factory create(
      Provider<IdentifyIMEIUseCase> identifyUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new EnterIMEIViewModel_Factory(identifyUseCaseProvider, smartAppAnalyticsProvider);
  }

  public static EnterIMEIViewModel newInstance(IdentifyIMEIUseCase identifyUseCase,
      SmartAppAnalytics smartAppAnalytics) {
    return new EnterIMEIViewModel(identifyUseCase, smartAppAnalytics);
  }
}
