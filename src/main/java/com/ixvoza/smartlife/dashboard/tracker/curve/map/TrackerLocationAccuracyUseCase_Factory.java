/*
 * Supplies TrackerLocationAccuracyUseCase instances built around a DeviceControlSystemRepository.
 * get resolves the repository through the held provider at call time and hands it to newInstance,
 * so the repository is looked up per request rather than when the factory is created.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerLocationAccuracyUseCase_Factory implements Factory<TrackerLocationAccuracyUseCase> {
  // Held unresolved; get is the only place in this class that asks it for a value.
  private final Provider<DeviceControlSystemRepository> repositoryProvider;

  public TrackerLocationAccuracyUseCase_Factory(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerLocationAccuracyUseCase get() {
    // Each call yields a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static TrackerLocationAccuracyUseCase_Factory create(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    return new TrackerLocationAccuracyUseCase_Factory(repositoryProvider);
  }

  public static TrackerLocationAccuracyUseCase newInstance(
      DeviceControlSystemRepository repository) {
    return new TrackerLocationAccuracyUseCase(repository);
  }
}
