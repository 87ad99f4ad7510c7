/*
 * Builds AppReviewViewModel objects from three injected providers: the review manager, a
 * dispatcher provider and the analytics sender. create captures the providers once. Each get call
 * resolves all three and passes them to newInstance, which calls the constructor with them in the
 * same order.
 */
package com.ixvoza.smartlife.appreview;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppReviewViewModel_Factory implements Factory<AppReviewViewModel> {
  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public AppReviewViewModel_Factory(
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order manager,
   * dispatcher, analytics. If an earlier provider throws, the later ones are never called.
   */
  @Override
  public AppReviewViewModel get() {
    return newInstance(appReviewManagerProvider.get(), dispatcherProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static AppReviewViewModel_Factory create(
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new AppReviewViewModel_Factory(appReviewManagerProvider, dispatcherProvider, smartAppAnalyticsProvider);
  }

  /**
   * The parameter order must match the constructor, and all three values are passed through
   * unchanged.
   */
  public static AppReviewViewModel newInstance(AppReviewManager appReviewManager,
      DispatcherProvider dispatcherProvider, SmartAppAnalytics smartAppAnalytics) {
    return new AppReviewViewModel(appReviewManager, dispatcherProvider, smartAppAnalytics);
  }
}
