/*
 * Produces TrackerStateUseCase objects for Dagger around a DeviceControlSystemRepository. create
 * stores a Provider of the repository, get asks that provider each time it is called, and
 * newInstance is the single place the use case constructor is invoked, so a change to that
 * constructor's parameters must be matched there.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get builds a separate use case rather than reusing one.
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
public final class TrackerStateUseCase_Factory implements Factory<TrackerStateUseCase> {
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public TrackerStateUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public TrackerStateUseCase get() {
    // Resolving the repository here, not at construction, lets the factory exist before the
    // repository can be built.
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  public static TrackerStateUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new TrackerStateUseCase_Factory(deviceControlSystemRepositoryProvider);
  }

  public static TrackerStateUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new TrackerStateUseCase(deviceControlSystemRepository);
  }
}
