/*
 * Builds TrackerHistoryDetailViewFragment instances from a TrackerHistoryDetailViewModelFactory, a
 * LocalisedStringV2 and a PermissionsAnalyticsSender. Each dependency sits behind its own
 * provider, which the constructor or create() stores once and get() resolves. newInstance() takes
 * the three resolved objects and calls the fragment constructor in the same order.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerHistoryDetailViewFragment_Factory implements Factory<TrackerHistoryDetailViewFragment> {
  // Supplies the detail view-model factory, which TrackerHistoryDetailViewModelFactory_Factory
  // builds from an InsightDetailsRepository and a DashboardDeviceReloadStateHolder.
  private final Provider<TrackerHistoryDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public TrackerHistoryDetailViewFragment_Factory(
      Provider<TrackerHistoryDetailViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringProvider = localisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public TrackerHistoryDetailViewFragment get() {
    // Each call returns a new fragment, reading the three providers in declaration order. Because
    // the constructor does not check its arguments, a null provider shows up as a
    // NullPointerException here rather than at construction.
    return newInstance(viewModelFactoryProvider.get(), localisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static TrackerHistoryDetailViewFragment_Factory create(
      Provider<TrackerHistoryDetailViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new TrackerHistoryDetailViewFragment_Factory(viewModelFactoryProvider, localisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  public static TrackerHistoryDetailViewFragment newInstance(
      TrackerHistoryDetailViewModelFactory viewModelFactory, LocalisedStringV2 localisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new TrackerHistoryDetailViewFragment(viewModelFactory, localisedString, permissionsAnalyticsSender);
  }
}
