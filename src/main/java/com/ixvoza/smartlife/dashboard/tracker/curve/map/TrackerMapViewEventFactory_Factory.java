package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TrackerMapViewEventFactory around a LocalisedStringV2 instance. No scope is recorded, so
 * each get() creates a new event factory.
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
public final class TrackerMapViewEventFactory_Factory implements Factory<TrackerMapViewEventFactory> {
  private final Provider<LocalisedStringV2> localisedStringProvider;

  public TrackerMapViewEventFactory_Factory(
      Provider<LocalisedStringV2> localisedStringProvider) {
    this.localisedStringProvider = localisedStringProvider;
  }

  @Override
  public TrackerMapViewEventFactory get() {
    // The localised-string provider is queried per call. Whatever instance it returns is handed
    // straight to the new event factory.
    return newInstance(localisedStringProvider.get());
  }

  public static TrackerMapViewEventFactory_Factory create(
      Provider<LocalisedStringV2> localisedStringProvider) {
    return new TrackerMapViewEventFactory_Factory(localisedStringProvider);
  }

  public static TrackerMapViewEventFactory newInstance(LocalisedStringV2 localisedString) {
    return new TrackerMapViewEventFactory(localisedString);
  }
}
