/*
 * Supplies TrackerCalendarViewFragment objects that take three collaborators: a
 * TrackerCalendarViewModelFactory, a LocalisedStringV2 and a TranslationHelper. The three
 * providers are fixed at construction and read together in get(). get() hands the results to
 * newInstance(), so the provider path and direct construction end in the same constructor call.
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
public final class TrackerCalendarViewFragment_Factory implements Factory<TrackerCalendarViewFragment> {
  // Provider of the calendar view-model factory, which TrackerCalendarViewModelFactory_Factory
  // builds from a GetTrackerHistoryUseCase.
  private final Provider<TrackerCalendarViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  public TrackerCalendarViewFragment_Factory(
      Provider<TrackerCalendarViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  @Override
  public TrackerCalendarViewFragment get() {
    // Providers are queried left to right: view-model factory, localised strings, then translation
    // helper. If one throws, the later ones are not queried and no fragment is built.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), translationHelperProvider.get());
  }

  public static TrackerCalendarViewFragment_Factory create(
      Provider<TrackerCalendarViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    return new TrackerCalendarViewFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, translationHelperProvider);
  }

  public static TrackerCalendarViewFragment newInstance(
      TrackerCalendarViewModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString,
      TranslationHelper translationHelper) {
    return new TrackerCalendarViewFragment(viewModelFactory, getLocalisedString, translationHelper);
  }
}
