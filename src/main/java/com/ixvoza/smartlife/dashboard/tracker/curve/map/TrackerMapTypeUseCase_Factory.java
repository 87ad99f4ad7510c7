package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.localstorage.MapPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TrackerMapTypeUseCase from MapPreferences. No scope is recorded, so every get() makes a
 * separate use case and nothing is cached here.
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
public final class TrackerMapTypeUseCase_Factory implements Factory<TrackerMapTypeUseCase> {
  private final Provider<MapPreferences> preferencesProvider;

  public TrackerMapTypeUseCase_Factory(Provider<MapPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackerMapTypeUseCase get() {
    return newInstance(preferencesProvider.get());
  }

  public static TrackerMapTypeUseCase_Factory create(
      Provider<MapPreferences> preferencesProvider) {
    return new TrackerMapTypeUseCase_Factory(preferencesProvider);
  }

  // Static entry point for building the use case without a provider. It takes the same single
  // argument that get() supplies.
  public static TrackerMapTypeUseCase newInstance(MapPreferences preferences) {
    return new TrackerMapTypeUseCase(preferences);
  }
}
