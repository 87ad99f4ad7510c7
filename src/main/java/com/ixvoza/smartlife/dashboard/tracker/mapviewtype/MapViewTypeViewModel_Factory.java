/*
 * Supplies MapViewTypeViewModel instances by resolving the stored MapPreferences provider on each
 * get() and handing the result to newInstance(), which calls the constructor. Nothing is cached,
 * so each call yields a new view model.
 */
package com.ixvoza.smartlife.dashboard.tracker.mapviewtype;

import com.ixvoza.smartlife.localstorage.MapPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewTypeViewModel_Factory implements Factory<MapViewTypeViewModel> {
  private final Provider<MapPreferences> preferencesProvider;

  public MapViewTypeViewModel_Factory(Provider<MapPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapViewTypeViewModel get() {
    // The preferences are fetched on every call, so each new view model gets whatever the
    // MapPreferences binding currently yields.
    return newInstance(preferencesProvider.get());
  }

  public static MapViewTypeViewModel_Factory create(
      Provider<MapPreferences> preferencesProvider) {
    return new MapViewTypeViewModel_Factory(preferencesProvider);
  }

  public static MapViewTypeViewModel newInstance(MapPreferences preferences) {
    return new MapViewTypeViewModel(preferences);
  }
}
