/*
 * Builds KidsWatchMapViewFragment instances for Dagger. It holds one javax.inject.Provider for
 * each constructor dependency and resolves them only when an instance is requested. The graph sets
 * the factory up through create(). Each get() then pulls a value from all five providers and
 * passes them to newInstance(), which calls the fragment constructor directly. Nothing is cached,
 * so every get() returns a new fragment, and newInstance() can also be called with dependencies
 * that are already resolved.
 */
package com.ixvoza.smartlife.dashboard.tracker.kidswatch;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchMapViewFragment_Factory implements Factory<KidsWatchMapViewFragment> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved at get() time
   * rather than when the factory is built. Each provider may hand back a shared or a fresh object,
   * depending on how its own binding is set up.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public KidsWatchMapViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    // There are no null checks here, so a null provider only shows up as a NullPointerException
    // when get() first dereferences it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.countryCoordinatesLookupProvider = countryCoordinatesLookupProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public KidsWatchMapViewFragment get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. If
    // one throws, the later ones are never asked and no fragment is created. The order must stay
    // aligned with the parameters of newInstance().
    return newInstance(viewModelFactoryProvider.get(), localisedStringProvider.get(), countryCoordinatesLookupProvider.get(), daggerFragmentFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It only stores the providers and resolves
   * nothing, so it has no effect on the dependencies themselves.
   */
  public static KidsWatchMapViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<CountryCoordinatesLookup> countryCoordinatesLookupProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new KidsWatchMapViewFragment_Factory(viewModelFactoryProvider, localisedStringProvider, countryCoordinatesLookupProvider, daggerFragmentFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * Skips the providers entirely and builds the fragment from objects the caller already holds.
   * get() delegates here, so both paths share one constructor call.
   */
  public static KidsWatchMapViewFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 localisedString,
      CountryCoordinatesLookup countryCoordinatesLookup, DaggerFragmentFactory daggerFragmentFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new KidsWatchMapViewFragment(viewModelFactory, localisedString, countryCoordinatesLookup, daggerFragmentFactory, permissionsAnalyticsSender);
  }
}
