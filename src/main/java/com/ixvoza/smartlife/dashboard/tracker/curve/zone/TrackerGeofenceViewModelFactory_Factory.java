/*
 * Builds TrackerGeofenceViewModelFactory objects for Dagger from four providers: a
 * DispatcherProvider, a GeocoderUseCase, a DeviceRepository and a LoadSharesUseCase. The
 * constructor and the static create method only store those providers. get resolves all four in
 * declaration order and hands them to newInstance, which calls the constructor of the view model
 * factory. The produced type is the one TrackerGeofenceFragment_Factory asks for through its own
 * provider.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

import com.ixvoza.smartlife.appfoundation.fragments.map.GeocoderUseCase;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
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
public final class TrackerGeofenceViewModelFactory_Factory implements Factory<TrackerGeofenceViewModelFactory> {
  // Named after its type rather than given a Provider suffix. It is a Provider of a
  // DispatcherProvider, so calling get on it yields the DispatcherProvider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GeocoderUseCase> geocoderUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LoadSharesUseCase> loadSharesUseCaseProvider;

  public TrackerGeofenceViewModelFactory_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GeocoderUseCase> geocoderUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.geocoderUseCaseProvider = geocoderUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.loadSharesUseCaseProvider = loadSharesUseCaseProvider;
  }

  // Each call creates a new TrackerGeofenceViewModelFactory, and nothing is cached here.
  @Override
  public TrackerGeofenceViewModelFactory get() {
    return newInstance(dispatcherProvider.get(), geocoderUseCaseProvider.get(), deviceRepositoryProvider.get(), loadSharesUseCaseProvider.get());
  }

  public static TrackerGeofenceViewModelFactory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GeocoderUseCase> geocoderUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider) {
    return new TrackerGeofenceViewModelFactory_Factory(dispatcherProvider, geocoderUseCaseProvider, deviceRepositoryProvider, loadSharesUseCaseProvider);
  }

  // Takes the four resolved dependencies in the same order that get supplies them.
  public static TrackerGeofenceViewModelFactory newInstance(DispatcherProvider dispatcherProvider,
      GeocoderUseCase geocoderUseCase, DeviceRepository deviceRepository,
      LoadSharesUseCase loadSharesUseCase) {
    return new TrackerGeofenceViewModelFactory(dispatcherProvider, geocoderUseCase, deviceRepository, loadSharesUseCase);
  }
}
