/*
 * Supplies AirshipTracker instances, each built from the AnalyticsTrackerConfig that the provider
 * returns when get() is called. get() resolves the config and hands it to newInstance, which
 * callers that already hold a config can also use directly.
 */
package com.ixvoza.smartlife.analytics.airship;

import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig;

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
public final class AirshipTracker_Factory implements Factory<AirshipTracker> {
  private final Provider<AnalyticsTrackerConfig> trackerConfigProvider;

  public AirshipTracker_Factory(Provider<AnalyticsTrackerConfig> trackerConfigProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
  }

  // The empty ScopeMetadata marks this binding unscoped, and newInstance always calls the
  // constructor, so each call returns a new AirshipTracker.
  @Override
  public AirshipTracker get() {
    return newInstance(trackerConfigProvider.get());
  }

  public static AirshipTracker_Factory create(
      Provider<AnalyticsTrackerConfig> trackerConfigProvider) {
    return new AirshipTracker_Factory(trackerConfigProvider);
  }

  public static AirshipTracker newInstance(AnalyticsTrackerConfig trackerConfig) {
    return new AirshipTracker(trackerConfig);
  }
}
