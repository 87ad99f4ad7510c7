/*
 * Creates PlaySoundUseCase objects. Each one is wired to a DeviceControlSystemRepository taken
 * from the stored provider when get() is called.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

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
public final class PlaySoundUseCase_Factory implements Factory<PlaySoundUseCase> {
  // Kept unresolved so the repository is looked up lazily, once per get() call rather than once
  // when the factory is created.
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public PlaySoundUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public PlaySoundUseCase get() {
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  // Static entry point that wraps the provider without calling it, so building the factory never
  // touches the repository.
  public static PlaySoundUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new PlaySoundUseCase_Factory(deviceControlSystemRepositoryProvider);
  }

  // Direct constructor call for callers that already hold a repository.
  public static PlaySoundUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new PlaySoundUseCase(deviceControlSystemRepository);
  }
}
