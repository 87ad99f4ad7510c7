/*
 * Supplies TrackerPowerStatusUseCase objects to Dagger, each wrapping one
 * DeviceControlSystemRepository taken from the stored Provider. Callers either go through create
 * and then get, or call newInstance directly when they already hold a repository.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here marks the use case for reuse.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerPowerStatusUseCase_Factory implements Factory<TrackerPowerStatusUseCase> {
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public TrackerPowerStatusUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public TrackerPowerStatusUseCase get() {
    // The provider is asked only here, not in the constructor, so the repository is resolved when
    // a use case is needed and again on each later call.
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  public static TrackerPowerStatusUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new TrackerPowerStatusUseCase_Factory(deviceControlSystemRepositoryProvider);
  }

  public static TrackerPowerStatusUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new TrackerPowerStatusUseCase(deviceControlSystemRepository);
  }
}
