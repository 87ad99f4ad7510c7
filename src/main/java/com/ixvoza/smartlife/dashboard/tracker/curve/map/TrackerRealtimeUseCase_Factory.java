/*
 * Makes TrackerRealtimeUseCase objects for Dagger: get takes a DeviceControlSystemRepository from
 * the stored Provider and newInstance hands it to the use case constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the built type as Singleton-scoped, yet get does no caching of its own, so reuse depends
 * on the holder.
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
public final class TrackerRealtimeUseCase_Factory implements Factory<TrackerRealtimeUseCase> {
  private final Provider<DeviceControlSystemRepository> repositoryProvider;

  public TrackerRealtimeUseCase_Factory(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerRealtimeUseCase get() {
    // Each call asks the provider anew, which may or may not return the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static TrackerRealtimeUseCase_Factory create(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    return new TrackerRealtimeUseCase_Factory(repositoryProvider);
  }

  public static TrackerRealtimeUseCase newInstance(DeviceControlSystemRepository repository) {
    return new TrackerRealtimeUseCase(repository);
  }
}
