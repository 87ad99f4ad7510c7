/*
 * Builds AirshipAnalyticsTracker objects by taking an AirshipTracker from the injected provider on
 * each get() and passing it to the constructor. The static create stores providers in a reusable
 * factory. The static newInstance lets code that already has a resolved tracker build one
 * directly.
 */
package com.ixvoza.smartlife.analytics.airship;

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
public final class AirshipAnalyticsTracker_Factory implements Factory<AirshipAnalyticsTracker> {
  // get() asks this provider again on every call, so whether trackers share one AirshipTracker
  // depends on how this provider is scoped.
  private final Provider<AirshipTracker> airshipTrackerProvider;

  public AirshipAnalyticsTracker_Factory(Provider<AirshipTracker> airshipTrackerProvider) {
    this.airshipTrackerProvider = airshipTrackerProvider;
  }

  @Override
  public AirshipAnalyticsTracker get() {
    return newInstance(airshipTrackerProvider.get());
  }

  public static AirshipAnalyticsTracker_Factory create(
      Provider<AirshipTracker> airshipTrackerProvider) {
    return new AirshipAnalyticsTracker_Factory(airshipTrackerProvider);
  }

  public static AirshipAnalyticsTracker newInstance(AirshipTracker airshipTracker) {
    return new AirshipAnalyticsTracker(airshipTracker);
  }
}
