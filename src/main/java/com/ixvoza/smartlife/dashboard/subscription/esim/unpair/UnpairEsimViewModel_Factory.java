/*
 * Creates UnpairEsimViewModel instances from a DeviceSubscriptionUseCase and a SmartAppAnalytics.
 * The two providers are fixed at create time. Each get() pulls one value from each, subscription
 * use case first, and passes them to newInstance, which calls the view model constructor.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.unpair;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase;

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
public final class UnpairEsimViewModel_Factory implements Factory<UnpairEsimViewModel> {
  // Read once per get(). Whether view models share the use case depends on how the graph binds
  // this provider.
  private final Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public UnpairEsimViewModel_Factory(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.deviceSubscriptionUseCaseProvider = deviceSubscriptionUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public UnpairEsimViewModel get() {
    return newInstance(deviceSubscriptionUseCaseProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static UnpairEsimViewModel_Factory create(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new UnpairEsimViewModel_Factory(deviceSubscriptionUseCaseProvider, smartAppAnalyticsProvider);
  }

  // A static entry for callers that already hold both dependencies and need no providers. The
  // parameter order follows the constructor.
  public static UnpairEsimViewModel newInstance(DeviceSubscriptionUseCase deviceSubscriptionUseCase,
      SmartAppAnalytics smartAppAnalytics) {
    return new UnpairEsimViewModel(deviceSubscriptionUseCase, smartAppAnalytics);
  }
}
