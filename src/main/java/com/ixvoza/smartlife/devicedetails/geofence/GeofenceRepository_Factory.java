/*
 * Creates GeofenceRepository objects from a GeofenceService and a MemoryStorage of GeofenceCached
 * values. Each get() asks both Providers and builds a new repository. Whether repositories share
 * cached geofence data depends on whether the storage Provider returns the same MemoryStorage each
 * time.
 */
package com.ixvoza.smartlife.devicedetails.geofence;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.data.devicedetails.geofence.GeofenceCached;
import com.ixvoza.smartlife.network.geofence.GeofenceService;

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
public final class GeofenceRepository_Factory implements Factory<GeofenceRepository> {
  private final Provider<GeofenceService> geofenceServiceProvider;

  // Typed to MemoryStorage<GeofenceCached>, so a storage bound for another element type cannot be
  // supplied here.
  private final Provider<MemoryStorage<GeofenceCached>> storageProvider;

  public GeofenceRepository_Factory(Provider<GeofenceService> geofenceServiceProvider,
      Provider<MemoryStorage<GeofenceCached>> storageProvider) {
    this.geofenceServiceProvider = geofenceServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GeofenceRepository get() {
    // The service is requested before the storage, in constructor parameter order; a failure in
    // the service Provider means storage is never requested.
    return newInstance(geofenceServiceProvider.get(), storageProvider.get());
  }

  public static GeofenceRepository_Factory create(
      Provider<GeofenceService> geofenceServiceProvider,
      Provider<MemoryStorage<GeofenceCached>> storageProvider) {
    return new GeofenceRepository_Factory(geofenceServiceProvider, storageProvider);
  }

  // Builds a repository directly from a ready service and storage, with no Provider involved.
  public static GeofenceRepository newInstance(GeofenceService geofenceService,
      MemoryStorage<GeofenceCached> storage) {
    return new GeofenceRepository(geofenceService, storage);
  }
}
