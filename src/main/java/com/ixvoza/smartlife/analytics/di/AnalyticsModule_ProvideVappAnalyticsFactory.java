/*
 * Assembles the VappAnalytics binding from AnalyticsModule by gathering four collaborators and
 * passing them to the module's provideVappAnalytics. These are a Firebase tracker, an Airship
 * tracker, a Smapi tracker and a StorageVappAnalytics. get() resolves all four providers before
 * the module call, so each one is built even if the module later ignores it. The static helper
 * insists on a non-null result, and the Singleton metadata marks the binding's scope while this
 * class holds no instance.
 */
package com.ixvoza.smartlife.analytics.di;

import com.ixvoza.smartlife.analytics.StorageVappAnalytics;
import com.ixvoza.smartlife.analytics.airship.AirshipAnalyticsTracker;
import com.ixvoza.smartlife.analytics.firebase.FirebaseAnalyticsTracker;
import com.ixvoza.smartlife.analytics.smapi.SmapiAnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vapp.analytics.VappAnalytics;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideVappAnalyticsFactory implements Factory<VappAnalytics> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  // Despite the field name, this yields the AirshipAnalyticsTracker type, which is built around an
  // AirshipTracker, not the AirshipTracker itself.
  private final Provider<AirshipAnalyticsTracker> airshipTrackerProvider;

  private final Provider<SmapiAnalyticsTracker> smapiTrackerProvider;

  private final Provider<StorageVappAnalytics> storageProvider;

  public AnalyticsModule_ProvideVappAnalyticsFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<AirshipAnalyticsTracker> airshipTrackerProvider,
      Provider<SmapiAnalyticsTracker> smapiTrackerProvider,
      Provider<StorageVappAnalytics> storageProvider) {
    this.module = module;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.airshipTrackerProvider = airshipTrackerProvider;
    this.smapiTrackerProvider = smapiTrackerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public VappAnalytics get() {
    // Java evaluates the arguments left to right, so the Firebase tracker is obtained first and
    // storage last. An exception from any provider stops the call before the module method runs.
    return provideVappAnalytics(module, firebaseAnalyticsTrackerProvider.get(), airshipTrackerProvider.get(), smapiTrackerProvider.get(), storageProvider.get());
  }

  public static AnalyticsModule_ProvideVappAnalyticsFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<AirshipAnalyticsTracker> airshipTrackerProvider,
      Provider<SmapiAnalyticsTracker> smapiTrackerProvider,
      Provider<StorageVappAnalytics> storageProvider) {
    return new AnalyticsModule_ProvideVappAnalyticsFactory(module, firebaseAnalyticsTrackerProvider, airshipTrackerProvider, smapiTrackerProvider, storageProvider);
  }

  // A null from the module's provideVappAnalytics surfaces here as NullPointerException.
  public static VappAnalytics provideVappAnalytics(AnalyticsModule instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker,
      AirshipAnalyticsTracker airshipTracker, SmapiAnalyticsTracker smapiTracker,
      StorageVappAnalytics storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideVappAnalytics(firebaseAnalyticsTracker, airshipTracker, smapiTracker, storage));
  }
}
