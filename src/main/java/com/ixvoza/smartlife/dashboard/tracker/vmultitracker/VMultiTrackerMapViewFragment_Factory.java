/*
 * Produces VMultiTrackerMapViewFragment instances from four dependencies: a view-model factory, a
 * localised-string source, a country-coordinates lookup and a device-event use case. Each
 * dependency is held behind a Provider until get is called. get then resolves them and passes them
 * through newInstance, the only place the fragment constructor is invoked. Parameter order is the
 * same in the constructor, create, get and newInstance, and must stay aligned with the fragment's
 * constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup;
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VMultiTrackerMapViewFragment_Factory implements Factory<VMultiTrackerMapViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Named after the fragment's getLocalisedString parameter. It yields a LocalisedStringV2, which
  // is passed on unchanged.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider;

  private final Provider<DeviceEventUseCase> deviceEventUseCaseProvider;

  public VMultiTrackerMapViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.countryCoordinatesLookupProvider = countryCoordinatesLookupProvider;
    this.deviceEventUseCaseProvider = deviceEventUseCaseProvider;
  }

  @Override
  public VMultiTrackerMapViewFragment get() {
    // Resolves the four providers left to right on every call. An exception from any of them
    // aborts construction before the fragment exists.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), countryCoordinatesLookupProvider.get(), deviceEventUseCaseProvider.get());
  }

  public static VMultiTrackerMapViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider) {
    return new VMultiTrackerMapViewFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, countryCoordinatesLookupProvider, deviceEventUseCaseProvider);
  }

  // Takes already-resolved objects, so a caller can build the fragment without any Provider.
  public static VMultiTrackerMapViewFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString,
      CountryCoordinatesLookup countryCoordinatesLookup, DeviceEventUseCase deviceEventUseCase) {
    return new VMultiTrackerMapViewFragment(viewModelFactory, getLocalisedString, countryCoordinatesLookup, deviceEventUseCase);
  }
}
