/*
 * Supplies TrackerGeofenceFragment instances for Dagger from three stored providers: a
 * TrackerGeofenceViewModelFactory, a LocalisedStringV2 and a CountryCoordinatesLookup. The
 * constructor and create only keep the providers, so no dependency is resolved until get runs. get
 * then asks each provider in argument order and hands the three results to newInstance, which
 * calls the fragment constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone;

import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
    "rawtypes"
})
public final class TrackerGeofenceFragment_Factory implements Factory<TrackerGeofenceFragment> {
  private final Provider<TrackerGeofenceViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider;

  public TrackerGeofenceFragment_Factory(
      Provider<TrackerGeofenceViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.countryCoordinatesLookupProvider = countryCoordinatesLookupProvider;
  }

  // Java evaluates the three provider calls left to right, so the view model factory is obtained
  // first and the coordinates lookup last. A fresh fragment is built on every call.
  @Override
  public TrackerGeofenceFragment get() {
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), countryCoordinatesLookupProvider.get());
  }

  public static TrackerGeofenceFragment_Factory create(
      Provider<TrackerGeofenceViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider) {
    return new TrackerGeofenceFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, countryCoordinatesLookupProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding them can build the fragment
  // without any providers.
  public static TrackerGeofenceFragment newInstance(
      TrackerGeofenceViewModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString,
      CountryCoordinatesLookup countryCoordinatesLookup) {
    return new TrackerGeofenceFragment(viewModelFactory, getLocalisedString, countryCoordinatesLookup);
  }
}
