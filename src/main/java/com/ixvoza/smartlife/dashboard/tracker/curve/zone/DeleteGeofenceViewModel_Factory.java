/*
 * Builds DeleteGeofenceViewModel objects for Dagger by pulling a GeofenceRepository from a stored
 * provider. create wraps the provider, and get resolves it and passes the result through
 * newInstance, which runs the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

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
public final class DeleteGeofenceViewModel_Factory implements Factory<DeleteGeofenceViewModel> {
  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  public DeleteGeofenceViewModel_Factory(Provider<GeofenceRepository> geofenceRepositoryProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
  }

  // Each call asks the provider again and builds a new view model. Whether the repository instance
  // is shared between view models depends on how that provider is bound.
  @Override
  public DeleteGeofenceViewModel get() {
    return newInstance(geofenceRepositoryProvider.get());
  }

  public static DeleteGeofenceViewModel_Factory create(
      Provider<GeofenceRepository> geofenceRepositoryProvider) {
    return new DeleteGeofenceViewModel_Factory(geofenceRepositoryProvider);
  }

  public static DeleteGeofenceViewModel newInstance(GeofenceRepository geofenceRepository) {
    return new DeleteGeofenceViewModel(geofenceRepository);
  }
}
