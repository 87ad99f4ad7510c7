/*
 * Builds TrackerIndicatorUseCase objects from a single MapPreferences dependency. A caller gets
 * this factory through create; each get then pulls a MapPreferences from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.localstorage.MapPreferences;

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
public final class TrackerIndicatorUseCase_Factory implements Factory<TrackerIndicatorUseCase> {
  private final Provider<MapPreferences> preferencesProvider;

  public TrackerIndicatorUseCase_Factory(Provider<MapPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackerIndicatorUseCase get() {
    // A new use case is constructed on every call, and nothing here keeps it for reuse.
    return newInstance(preferencesProvider.get());
  }

  public static TrackerIndicatorUseCase_Factory create(
      Provider<MapPreferences> preferencesProvider) {
    return new TrackerIndicatorUseCase_Factory(preferencesProvider);
  }

  // Usable without any provider when a MapPreferences is already at hand.
  public static TrackerIndicatorUseCase newInstance(MapPreferences preferences) {
    return new TrackerIndicatorUseCase(preferences);
  }
}
