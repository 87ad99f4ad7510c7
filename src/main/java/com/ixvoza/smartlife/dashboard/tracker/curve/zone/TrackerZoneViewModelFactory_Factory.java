/*
 * Supplies TrackerZoneViewModelFactory objects for Dagger from providers of a GeofenceRepository,
 * a DeviceControlSystemRepository and a LoadSharesUseCase. create and the constructor only keep
 * the providers. get resolves them in argument order and forwards the results through newInstance
 * to the constructor. The produced type matches the one TrackerZoneViewFragment_Factory takes
 * through its viewModelFactoryProvider. Its geofence dependency has the same type as the ones used
 * by DeleteGeofenceViewModel_Factory and TrackerGeofenceNameViewModel_Factory.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.devicedetails.geofence.GeofenceRepository;
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase;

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
public final class TrackerZoneViewModelFactory_Factory implements Factory<TrackerZoneViewModelFactory> {
  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  private final Provider<LoadSharesUseCase> loadSharesUseCaseProvider;

  public TrackerZoneViewModelFactory_Factory(
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.loadSharesUseCaseProvider = loadSharesUseCaseProvider;
  }

  // Every call yields a new TrackerZoneViewModelFactory. If a provider throws, no instance is
  // built.
  @Override
  public TrackerZoneViewModelFactory get() {
    return newInstance(geofenceRepositoryProvider.get(), deviceControlSystemRepositoryProvider.get(), loadSharesUseCaseProvider.get());
  }

  public static TrackerZoneViewModelFactory_Factory create(
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider) {
    return new TrackerZoneViewModelFactory_Factory(geofenceRepositoryProvider, deviceControlSystemRepositoryProvider, loadSharesUseCaseProvider);
  }

  // The parameter order mirrors get, so both paths reach the constructor with the same arguments.
  public static TrackerZoneViewModelFactory newInstance(GeofenceRepository geofenceRepository,
      DeviceControlSystemRepository deviceControlSystemRepository,
      LoadSharesUseCase loadSharesUseCase) {
    return new TrackerZoneViewModelFactory(geofenceRepository, deviceControlSystemRepository, loadSharesUseCase);
  }
}
