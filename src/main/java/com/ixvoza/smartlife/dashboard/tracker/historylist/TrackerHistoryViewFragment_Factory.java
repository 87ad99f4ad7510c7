/*
 * Supplies TrackerHistoryViewFragment objects from a TrackerHistoryViewModelFactory, a
 * LocalisedStringV2 and a TranslationHelper. Its shape matches TrackerCalendarViewFragment_Factory
 * and differs only in the fragment and view-model factory types. The three providers are stored at
 * construction and resolved on each get(), whose results go to newInstance().
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.translations.TranslationHelper;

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
public final class TrackerHistoryViewFragment_Factory implements Factory<TrackerHistoryViewFragment> {
  // Provider of the history view-model factory, which TrackerHistoryViewModelFactory_Factory
  // builds from a GetTrackerHistoryUseCase and a DashboardDeviceReloadStateHolder.
  private final Provider<TrackerHistoryViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  public TrackerHistoryViewFragment_Factory(
      Provider<TrackerHistoryViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  @Override
  public TrackerHistoryViewFragment get() {
    // Each call returns a new fragment. Providers are read left to right, so a failure in one
    // stops the later ones from being asked.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), translationHelperProvider.get());
  }

  public static TrackerHistoryViewFragment_Factory create(
      Provider<TrackerHistoryViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    return new TrackerHistoryViewFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, translationHelperProvider);
  }

  public static TrackerHistoryViewFragment newInstance(
      TrackerHistoryViewModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString,
      TranslationHelper translationHelper) {
    return new TrackerHistoryViewFragment(viewModelFactory, getLocalisedString, translationHelper);
  }
}
