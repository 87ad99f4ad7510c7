/*
 * Builds VBikeMapViewFragment for Dagger in two steps. First, four dependencies are passed to the
 * constructor through newInstance: a ViewModelProvider.Factory, a country-coordinates lookup,
 * localised strings and a permissions analytics sender. Then VBikeNavigation is injected into a
 * field through VBikeMapViewFragment_MembersInjector. get() is the only method here that performs
 * both steps; newInstance alone returns a fragment whose vBikeNavigation field is still
 * unassigned.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup;
import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation;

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
public final class VBikeMapViewFragment_Factory implements Factory<VBikeMapViewFragment> {
  // Typed as the AndroidX ViewModelProvider.Factory interface, so whatever binding satisfies that
  // interface is handed to the fragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  // Not a constructor argument of the fragment. It is used only after construction, to fill the
  // injected field.
  private final Provider<VBikeNavigation> vBikeNavigationProvider;

  public VBikeMapViewFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider,
      Provider<VBikeNavigation> vBikeNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.countryCoordinatesLookupProvider = countryCoordinatesLookupProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
    this.vBikeNavigationProvider = vBikeNavigationProvider;
  }

  @Override
  public VBikeMapViewFragment get() {
    // The four constructor providers are resolved first, left to right. The navigation provider is
    // asked only after the fragment exists.
    VBikeMapViewFragment instance = newInstance(viewModelFactoryProvider.get(), countryCoordinatesLookupProvider.get(), localisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
    // Assigns the field through the static helper instead of creating a MembersInjector object.
    // Without this line, the returned fragment would have vBikeNavigation unassigned.
    VBikeMapViewFragment_MembersInjector.injectVBikeNavigation(instance, vBikeNavigationProvider.get());
    return instance;
  }

  public static VBikeMapViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider,
      Provider<VBikeNavigation> vBikeNavigationProvider) {
    return new VBikeMapViewFragment_Factory(viewModelFactoryProvider, countryCoordinatesLookupProvider, localisedStringProvider, permissionsAnalyticsSenderProvider, vBikeNavigationProvider);
  }

  public static VBikeMapViewFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      CountryCoordinatesLookup countryCoordinatesLookup, LocalisedStringV2 localisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new VBikeMapViewFragment(viewModelFactory, countryCoordinatesLookup, localisedString, permissionsAnalyticsSender);
  }
}
