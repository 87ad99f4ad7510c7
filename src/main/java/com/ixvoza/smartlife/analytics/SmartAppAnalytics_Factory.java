/*
 * Creates SmartAppAnalytics by combining three trackers, FirebaseTracker, AirshipTracker and
 * SMAPICustomEventTracker, with ISMAPIStorage. The constructor and create store the four providers
 * untouched. They are resolved only in get(), which passes their results by position to
 * newInstance. NetworkErrorAnalyticsEventSender takes a SmartAppAnalytics, so building one of
 * those may pull in all four of these dependencies.
 */
package com.ixvoza.smartlife.analytics;

import com.ixvoza.smartlife.analytics.airship.AirshipTracker;
import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage;
import com.ixvoza.smartlife.analytics.firebase.FirebaseTracker;
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartAppAnalytics_Factory implements Factory<SmartAppAnalytics> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AirshipTracker> airshipTrackerProvider;

  private final Provider<SMAPICustomEventTracker> smapiTrackerProvider;

  private final Provider<ISMAPIStorage> smapiStorageProvider;

  public SmartAppAnalytics_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AirshipTracker> airshipTrackerProvider,
      Provider<SMAPICustomEventTracker> smapiTrackerProvider,
      Provider<ISMAPIStorage> smapiStorageProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.airshipTrackerProvider = airshipTrackerProvider;
    this.smapiTrackerProvider = smapiTrackerProvider;
    this.smapiStorageProvider = smapiStorageProvider;
  }

  @Override
  public SmartAppAnalytics get() {
    // Providers are queried left to right, Firebase first and storage last. An exception from one
    // stops the rest, and no partial SmartAppAnalytics is created.
    return newInstance(firebaseTrackerProvider.get(), airshipTrackerProvider.get(), smapiTrackerProvider.get(), smapiStorageProvider.get());
  }

  public static SmartAppAnalytics_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AirshipTracker> airshipTrackerProvider,
      Provider<SMAPICustomEventTracker> smapiTrackerProvider,
      Provider<ISMAPIStorage> smapiStorageProvider) {
    return new SmartAppAnalytics_Factory(firebaseTrackerProvider, airshipTrackerProvider, smapiTrackerProvider, smapiStorageProvider);
  }

  /**
   * Three arguments share the tracker role, but all four parameter types differ, so passing them
   * out of order fails to compile.
   */
  public static SmartAppAnalytics newInstance(FirebaseTracker firebaseTracker,
      AirshipTracker airshipTracker, SMAPICustomEventTracker smapiTracker,
      ISMAPIStorage smapiStorage) {
    return new SmartAppAnalytics(firebaseTracker, airshipTracker, smapiTracker, smapiStorage);
  }
}
