/*
 * Builds InsightsDetailsFragment objects from three dependencies: a concrete
 * InsightsDetailsViewModelFactory (the type that InsightsDetailsViewModelFactory_Factory
 * produces), a LocalisedStringV2 and a PermissionsAnalyticsSender. Each dependency is held as a
 * Provider and resolved only inside get(), which passes the three results to newInstance() for
 * constructor injection.
 */
package com.ixvoza.smartlife.vbike.insights.details;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsDetailsFragment_Factory implements Factory<InsightsDetailsFragment> {
  /**
   * Typed as the concrete InsightsDetailsViewModelFactory rather than ViewModelProvider.Factory,
   * so the fragment receives that specific class.
   */
  private final Provider<InsightsDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public InsightsDetailsFragment_Factory(
      Provider<InsightsDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public InsightsDetailsFragment get() {
    // The Providers are called left to right: view model factory, then localised strings, then
    // analytics sender. Every call produces a new fragment.
    return newInstance(viewModelFactoryProvider.get(), localisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static InsightsDetailsFragment_Factory create(
      Provider<InsightsDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new InsightsDetailsFragment_Factory(viewModelFactoryProvider, localisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * All three parameter types differ, so passing the arguments in the wrong order fails to
   * compile. The order has to match the fragment constructor.
   */
  public static InsightsDetailsFragment newInstance(
      InsightsDetailsViewModelFactory viewModelFactory, LocalisedStringV2 localisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new InsightsDetailsFragment(viewModelFactory, localisedString, permissionsAnalyticsSender);
  }
}
