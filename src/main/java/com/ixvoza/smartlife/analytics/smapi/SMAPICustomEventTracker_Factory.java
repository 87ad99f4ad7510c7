/*
 * Supplies SMAPICustomEventTracker objects, each combining an SMAPIManager with the
 * AnalyticsTrackerConfig type that the Firebase and Airship tracker factories also take. get()
 * resolves the config and then the manager from their providers and passes both to the constructor
 * through newInstance. The resulting type is the only input of SmapiAnalyticsTracker_Factory. With
 * empty scope metadata, every call produces a new tracker.
 */
package com.ixvoza.smartlife.analytics.smapi;

import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig;
import com.ixvoza.smartlife.analytics.SMAPIManager;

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
public final class SMAPICustomEventTracker_Factory implements Factory<SMAPICustomEventTracker> {
  private final Provider<AnalyticsTrackerConfig> trackerConfigProvider;

  // This provider is queried on every get(), so whether trackers reuse one manager depends on that
  // provider's scope.
  private final Provider<SMAPIManager> smapiManagerProvider;

  public SMAPICustomEventTracker_Factory(Provider<AnalyticsTrackerConfig> trackerConfigProvider,
      Provider<SMAPIManager> smapiManagerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.smapiManagerProvider = smapiManagerProvider;
  }

  @Override
  public SMAPICustomEventTracker get() {
    return newInstance(trackerConfigProvider.get(), smapiManagerProvider.get());
  }

  public static SMAPICustomEventTracker_Factory create(
      Provider<AnalyticsTrackerConfig> trackerConfigProvider,
      Provider<SMAPIManager> smapiManagerProvider) {
    return new SMAPICustomEventTracker_Factory(trackerConfigProvider, smapiManagerProvider);
  }

  public static SMAPICustomEventTracker newInstance(AnalyticsTrackerConfig trackerConfig,
      SMAPIManager smapiManager) {
    return new SMAPICustomEventTracker(trackerConfig, smapiManager);
  }
}
