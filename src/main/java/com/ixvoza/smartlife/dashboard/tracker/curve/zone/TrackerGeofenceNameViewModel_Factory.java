/*
 * Produces TrackerGeofenceNameViewModel objects for Dagger, each built from a GeofenceRepository
 * and a SmartAppAnalytics obtained through stored providers. create and the constructor only
 * capture the two providers. get resolves them, repository first, and passes both to newInstance,
 * which invokes the view model constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.devicedetails.geofence.GeofenceRepository;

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
public final class TrackerGeofenceNameViewModel_Factory implements Factory<TrackerGeofenceNameViewModel> {
  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public TrackerGeofenceNameViewModel_Factory(
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  // A new view model is constructed on every call. The repository and analytics objects it
  // receives may be shared, depending on how their providers are bound.
  @Override
  public TrackerGeofenceNameViewModel get() {
    return newInstance(geofenceRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static TrackerGeofenceNameViewModel_Factory create(
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new TrackerGeofenceNameViewModel_Factory(geofenceRepositoryProvider, smartAppAnalyticsProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static TrackerGeofenceNameViewModel newInstance(GeofenceRepository geofenceRepository,
      SmartAppAnalytics smartAppAnalytics) {
    return new TrackerGeofenceNameViewModel(geofenceRepository, smartAppAnalytics);
  }
}
