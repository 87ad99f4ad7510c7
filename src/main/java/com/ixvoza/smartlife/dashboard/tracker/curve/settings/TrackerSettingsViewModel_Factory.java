/*
 * Builds TrackerSettingsViewModel objects for Dagger from a TrackerModeUseCase,
 * DefaultPreferences, a TrackerSettingsUseCase and SmartAppAnalytics. create stores one Provider
 * per dependency, get resolves all four and passes them to newInstance, and newInstance calls the
 * view model constructor. One of the four is itself a TrackerSettingsUseCase, so a get here also
 * drives a get on whatever provider supplies that use case.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeUseCase;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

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
public final class TrackerSettingsViewModel_Factory implements Factory<TrackerSettingsViewModel> {
  // Each Provider is left unresolved until get, so the view model's dependencies are built per
  // call and not at factory creation.
  private final Provider<TrackerModeUseCase> trackerModeUseCaseProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<TrackerSettingsUseCase> trackerSettingsUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public TrackerSettingsViewModel_Factory(Provider<TrackerModeUseCase> trackerModeUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<TrackerSettingsUseCase> trackerSettingsUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.trackerModeUseCaseProvider = trackerModeUseCaseProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.trackerSettingsUseCaseProvider = trackerSettingsUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public TrackerSettingsViewModel get() {
    // Evaluated left to right: mode use case, preferences, settings use case, analytics; with no
    // scope recorded, two calls give two separate view models.
    return newInstance(trackerModeUseCaseProvider.get(), defaultPreferencesProvider.get(), trackerSettingsUseCaseProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static TrackerSettingsViewModel_Factory create(
      Provider<TrackerModeUseCase> trackerModeUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<TrackerSettingsUseCase> trackerSettingsUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new TrackerSettingsViewModel_Factory(trackerModeUseCaseProvider, defaultPreferencesProvider, trackerSettingsUseCaseProvider, smartAppAnalyticsProvider);
  }

  public static TrackerSettingsViewModel newInstance(TrackerModeUseCase trackerModeUseCase,
      DefaultPreferences defaultPreferences, TrackerSettingsUseCase trackerSettingsUseCase,
      SmartAppAnalytics smartAppAnalytics) {
    // Argument order must follow the TrackerSettingsViewModel constructor; changing that
    // constructor means changing both newInstance and get.
    return new TrackerSettingsViewModel(trackerModeUseCase, defaultPreferences, trackerSettingsUseCase, smartAppAnalytics);
  }
}
