/*
 * Dagger Factory for CountryCoordinatesLookup that keeps a DefaultPreferences provider. Each get()
 * fetches from it and builds a new lookup through newInstance.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map;

import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CountryCoordinatesLookup_Factory implements Factory<CountryCoordinatesLookup> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public CountryCoordinatesLookup_Factory(
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public CountryCoordinatesLookup get() {
    // This factory caches nothing, so two get() calls return two distinct lookup objects.
    return newInstance(defaultPreferencesProvider.get());
  }

  public static CountryCoordinatesLookup_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    // Same result as calling the public constructor with this provider.
    return new CountryCoordinatesLookup_Factory(defaultPreferencesProvider);
  }

  /**
   * Usable without Dagger, for example in tests, by passing a DefaultPreferences directly.
   */
  public static CountryCoordinatesLookup newInstance(DefaultPreferences defaultPreferences) {
    return new CountryCoordinatesLookup(defaultPreferences);
  }
}
