/*
 * Constructs ContactSupportViewModel objects from four Providers: a SettingsRepository,
 * SmartAppAnalytics, an ExceptionReporter and DefaultPreferences. The Providers are held
 * unchanged. Each get() resolves all four and passes them to newInstance, which calls the
 * view-model constructor, so one factory yields a new view model per get().
 */
package com.ixvoza.smartlife.help;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.configuration.SettingsRepository;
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
    "KotlinInternalInJava"
})
public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  // These final fields are set once in the constructor, and the factory keeps no other state. As a
  // result, get() results differ between calls only through what the Providers return.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public ContactSupportViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Resolution follows declaration order: settings, analytics, exception reporter, then
    // preferences. An exception from any of them propagates out of get().
    return newInstance(settingsRepositoryProvider.get(), smartAppAnalyticsProvider.get(), exceptionReporterProvider.get(), defaultPreferencesProvider.get());
  }

  // Static twin of the constructor that returns a new factory each time it is called.
  public static ContactSupportViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new ContactSupportViewModel_Factory(settingsRepositoryProvider, smartAppAnalyticsProvider, exceptionReporterProvider, defaultPreferencesProvider);
  }

  // Lets callers that already hold the four objects build the view model directly, skipping the
  // Providers.
  public static ContactSupportViewModel newInstance(SettingsRepository settingsRepository,
      SmartAppAnalytics smartAppAnalytics, ExceptionReporter exceptionReporter,
      DefaultPreferences defaultPreferences) {
    return new ContactSupportViewModel(settingsRepository, smartAppAnalytics, exceptionReporter, defaultPreferences);
  }
}
