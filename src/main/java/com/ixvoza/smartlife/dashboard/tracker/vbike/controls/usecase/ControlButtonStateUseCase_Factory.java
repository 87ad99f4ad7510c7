/*
 * Makes ControlButtonStateUseCase objects backed by a DeviceControlSystemRepository, which is
 * fetched from the stored provider each time get() is called.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ControlButtonStateUseCase_Factory implements Factory<ControlButtonStateUseCase> {
  // PlaySoundUseCase and AlarmUseCase in this package also take this repository type. Whether they
  // share one instance depends on its binding.
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public ControlButtonStateUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public ControlButtonStateUseCase get() {
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  // Builds the factory around the provider without calling it.
  public static ControlButtonStateUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new ControlButtonStateUseCase_Factory(deviceControlSystemRepositoryProvider);
  }

  // Constructs the use case directly from an already resolved repository.
  public static ControlButtonStateUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new ControlButtonStateUseCase(deviceControlSystemRepository);
  }
}
