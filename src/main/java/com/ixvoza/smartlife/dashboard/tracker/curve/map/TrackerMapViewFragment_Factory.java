/*
 * Builds TrackerMapViewFragment through a constructor that takes five arguments: a
 * ViewModelProvider.Factory, a LocalisedStringV2, a CountryCoordinatesLookup, a DeviceEventUseCase
 * and an AppSettingsDialogFactory. The five providers are stored exactly as given. get resolves
 * each of them at call time and hands the values positionally to newInstance, which invokes the
 * fragment constructor. Each get therefore yields a distinct fragment object, created with
 * whatever the providers return at that moment.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup;
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory;
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerMapViewFragment_Factory implements Factory<TrackerMapViewFragment> {
  // Read only in get, where it yields the fragment's first constructor argument.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider;

  private final Provider<DeviceEventUseCase> deviceEventUseCaseProvider;

  // Supplies the last constructor argument; like the other providers, it is not asked for a value
  // until get runs.
  private final Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider;

  public TrackerMapViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.countryCoordinatesLookupProvider = countryCoordinatesLookupProvider;
    this.deviceEventUseCaseProvider = deviceEventUseCaseProvider;
    this.appSettingsDialogFactoryProvider = appSettingsDialogFactoryProvider;
  }

  @Override
  public TrackerMapViewFragment get() {
    // Providers are resolved left to right in parameter order. If any of them throws, the rest are
    // skipped and no fragment is created.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), countryCoordinatesLookupProvider.get(), deviceEventUseCaseProvider.get(), appSettingsDialogFactoryProvider.get());
  }

  // Equivalent to calling the public constructor; create only wraps that call.
  public static TrackerMapViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider) {
    return new TrackerMapViewFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, countryCoordinatesLookupProvider, deviceEventUseCaseProvider, appSettingsDialogFactoryProvider);
  }

  // Constructs the fragment directly from ready values, with no provider lookups. The order of its
  // parameters matches the fragment constructor call below.
  public static TrackerMapViewFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString, CountryCoordinatesLookup countryCoordinatesLookup,
      DeviceEventUseCase deviceEventUseCase, AppSettingsDialogFactory appSettingsDialogFactory) {
    return new TrackerMapViewFragment(viewModelFactory, getLocalisedString, countryCoordinatesLookup, deviceEventUseCase, appSettingsDialogFactory);
  }
}
