/*
 * Produces CallRatingViewModel objects from an analytics object and a CallRatingRepository. create
 * and the constructor only store the two providers, so no dependency is resolved until get runs.
 * get then resolves both providers and hands the results to newInstance.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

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
public final class CallRatingViewModel_Factory implements Factory<CallRatingViewModel> {
  private final Provider<SmartAppAnalytics> analyticsProvider;

  // The repository arrives through its own provider, which a component can back with
  // CallRatingRepository_Factory, so a new repository may be built for every view model.
  private final Provider<CallRatingRepository> callRatingRepositoryProvider;

  public CallRatingViewModel_Factory(Provider<SmartAppAnalytics> analyticsProvider,
      Provider<CallRatingRepository> callRatingRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.callRatingRepositoryProvider = callRatingRepositoryProvider;
  }

  @Override
  public CallRatingViewModel get() {
    // Java evaluates arguments left to right, so analytics is resolved before the repository, and
    // an exception from the analytics provider means the repository provider is never asked.
    return newInstance(analyticsProvider.get(), callRatingRepositoryProvider.get());
  }

  public static CallRatingViewModel_Factory create(Provider<SmartAppAnalytics> analyticsProvider,
      Provider<CallRatingRepository> callRatingRepositoryProvider) {
    return new CallRatingViewModel_Factory(analyticsProvider, callRatingRepositoryProvider);
  }

  public static CallRatingViewModel newInstance(SmartAppAnalytics analytics,
      CallRatingRepository callRatingRepository) {
    return new CallRatingViewModel(analytics, callRatingRepository);
  }
}
