/*
 * Supplies KidsWatchOnboardingStartViewModelFactory objects to Dagger, built from a single
 * analytics provider. The constructor stores the provider, and get() reads one analytics value
 * from it per call and passes that value to newInstance, which constructs a new object each time.
 * create and newInstance are the static entry points for provider-based use and direct use.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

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
    "rawtypes"
})
public final class KidsWatchOnboardingStartViewModelFactory_Factory implements Factory<KidsWatchOnboardingStartViewModelFactory> {
  private final Provider<SmartAppAnalytics> analyticsProvider;

  public KidsWatchOnboardingStartViewModelFactory_Factory(
      Provider<SmartAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KidsWatchOnboardingStartViewModelFactory get() {
    return newInstance(analyticsProvider.get());
  }

  public static KidsWatchOnboardingStartViewModelFactory_Factory create(
      Provider<SmartAppAnalytics> analyticsProvider) {
    return new KidsWatchOnboardingStartViewModelFactory_Factory(analyticsProvider);
  }

  public static KidsWatchOnboardingStartViewModelFactory newInstance(SmartAppAnalytics analytics) {
    return new KidsWatchOnboardingStartViewModelFactory(analytics);
  }
}
