/*
 * Creates PlanCancelFragment objects for Dagger from two providers, one for a
 * ViewModelProvider.Factory and one for SmartAppAnalytics. get() reads both providers, factory
 * first, and passes the values to newInstance(), which calls the two-argument constructor;
 * create() only stores the providers. The argument order in newInstance() has to match the order
 * of the fragment constructor's parameters.
 */
package com.ixvoza.smartlife.planservices.priceplan;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanCancelFragment_Factory implements Factory<PlanCancelFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public PlanCancelFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public PlanCancelFragment get() {
    // Each call builds a new fragment and queries both providers again, so nothing is cached
    // between calls.
    return newInstance(viewModelFactoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static PlanCancelFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new PlanCancelFragment_Factory(viewModelFactoryProvider, smartAppAnalyticsProvider);
  }

  public static PlanCancelFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      SmartAppAnalytics smartAppAnalytics) {
    return new PlanCancelFragment(viewModelFactory, smartAppAnalytics);
  }
}
