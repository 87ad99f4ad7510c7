/*
 * Builds TrackerModeUseCase from a DeviceControlSystemRepository and a DeviceRepository. get
 * resolves both providers, the control-system repository first, and passes them to newInstance,
 * which calls the constructor. The class carries Singleton scope metadata, yet get keeps no
 * reference and builds a new use case on every call. Any sharing of a single instance has to be
 * applied around this class.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerModeUseCase_Factory implements Factory<TrackerModeUseCase> {
  // Supplies the constructor's first argument, which newInstance takes under the name repository.
  private final Provider<DeviceControlSystemRepository> repositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public TrackerModeUseCase_Factory(Provider<DeviceControlSystemRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public TrackerModeUseCase get() {
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static TrackerModeUseCase_Factory create(
      Provider<DeviceControlSystemRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // create only forwards both providers to the public constructor, in the same order.
    return new TrackerModeUseCase_Factory(repositoryProvider, deviceRepositoryProvider);
  }

  public static TrackerModeUseCase newInstance(DeviceControlSystemRepository repository,
      DeviceRepository deviceRepository) {
    return new TrackerModeUseCase(repository, deviceRepository);
  }
}
