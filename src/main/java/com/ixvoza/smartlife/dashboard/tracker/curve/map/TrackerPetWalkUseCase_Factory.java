/*
 * Builds TrackerPetWalkUseCase objects for Dagger around a DeviceControlSystemRepository: create
 * wraps a Provider of the repository, get pulls one repository from it, and newInstance passes
 * that repository to the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get still builds a new use case on every call, so any
 * single shared instance has to be kept by whatever holds this factory.
 */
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
public final class TrackerPetWalkUseCase_Factory implements Factory<TrackerPetWalkUseCase> {
  private final Provider<DeviceControlSystemRepository> repositoryProvider;

  public TrackerPetWalkUseCase_Factory(Provider<DeviceControlSystemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerPetWalkUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrackerPetWalkUseCase_Factory create(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    return new TrackerPetWalkUseCase_Factory(repositoryProvider);
  }

  public static TrackerPetWalkUseCase newInstance(DeviceControlSystemRepository repository) {
    return new TrackerPetWalkUseCase(repository);
  }
}
