/*
 * Builds DeleteAccountViewModel objects from four Providers for settings, the delete-account URL
 * use case, exception reporting and default preferences. The constructor and create only store the
 * Providers. Each get() resolves all four in declaration order and hands them to newInstance,
 * which calls the view-model constructor and gives a fresh view model every time.
 */
package com.ixvoza.smartlife.help;

import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.commonui.usecases.GetDeleteAccountUrlUseCase;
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
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  // These Provider types must stay in step with the DeleteAccountViewModel constructor, because
  // get() forwards values by position through newInstance.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetDeleteAccountUrlUseCase> getDeleteAccountUrlUseCaseProvider;

  private final Provider<ExceptionReporter> exceptionReporterProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public DeleteAccountViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetDeleteAccountUrlUseCase> getDeleteAccountUrlUseCaseProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getDeleteAccountUrlUseCaseProvider = getDeleteAccountUrlUseCaseProvider;
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // If one Provider throws, the ones before it have already run and no view model is built; the
    // exception propagates out of get().
    return newInstance(settingsRepositoryProvider.get(), getDeleteAccountUrlUseCaseProvider.get(), exceptionReporterProvider.get(), defaultPreferencesProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on each call.
  public static DeleteAccountViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetDeleteAccountUrlUseCase> getDeleteAccountUrlUseCaseProvider,
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new DeleteAccountViewModel_Factory(settingsRepositoryProvider, getDeleteAccountUrlUseCaseProvider, exceptionReporterProvider, defaultPreferencesProvider);
  }

  // Usable without Providers when the four objects are already at hand; arguments go to the
  // constructor in the same order.
  public static DeleteAccountViewModel newInstance(SettingsRepository settingsRepository,
      GetDeleteAccountUrlUseCase getDeleteAccountUrlUseCase, ExceptionReporter exceptionReporter,
      DefaultPreferences defaultPreferences) {
    return new DeleteAccountViewModel(settingsRepository, getDeleteAccountUrlUseCase, exceptionReporter, defaultPreferences);
  }
}
