/*
 * Wraps a SMAPICustomEventTracker in a new SmapiAnalyticsTracker on each get(). This gives the
 * Smapi tracker type that AnalyticsModule_ProvideVappAnalyticsFactory takes alongside the Firebase
 * and Airship trackers. The provider is consulted on each call, so whether the inner tracker is
 * shared depends on that provider's scope.
 */
package com.ixvoza.smartlife.analytics.smapi;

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
public final class SmapiAnalyticsTracker_Factory implements Factory<SmapiAnalyticsTracker> {
  private final Provider<SMAPICustomEventTracker> smapiCustomEventTrackerProvider;

  public SmapiAnalyticsTracker_Factory(
      Provider<SMAPICustomEventTracker> smapiCustomEventTrackerProvider) {
    this.smapiCustomEventTrackerProvider = smapiCustomEventTrackerProvider;
  }

  @Override
  public SmapiAnalyticsTracker get() {
    return newInstance(smapiCustomEventTrackerProvider.get());
  }

  public static SmapiAnalyticsTracker_Factory create(
      Provider<SMAPICustomEventTracker> smapiCustomEventTrackerProvider) {
    return new SmapiAnalyticsTracker_Factory(smapiCustomEventTrackerProvider);
  }

  // Builds the tracker without any provider lookup, for callers that have already resolved the
  // custom event tracker.
  public static SmapiAnalyticsTracker newInstance(SMAPICustomEventTracker smapiCustomEventTracker) {
    return new SmapiAnalyticsTracker(smapiCustomEventTracker);
  }
}
