/*
 * Builds CallbackRequestFailed2ErrorViewModel objects from a SettingsRepositoryV2. The repository
 * is resolved through a provider on every get() call and passed straight to the constructor.
 */
package com.ixvoza.smartlife.help.callback;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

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
public final class CallbackRequestFailed2ErrorViewModel_Factory implements Factory<CallbackRequestFailed2ErrorViewModel> {
  // Named settingsRepositoryProvider but typed to SettingsRepositoryV2, the type this view model's
  // constructor takes.
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public CallbackRequestFailed2ErrorViewModel_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CallbackRequestFailed2ErrorViewModel get() {
    // Nothing is cached: every call resolves the repository again and returns a new view model.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static CallbackRequestFailed2ErrorViewModel_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new CallbackRequestFailed2ErrorViewModel_Factory(settingsRepositoryProvider);
  }

  // Passes the argument straight to the constructor with no checks.
  public static CallbackRequestFailed2ErrorViewModel newInstance(
      SettingsRepositoryV2 settingsRepository) {
    return new CallbackRequestFailed2ErrorViewModel(settingsRepository);
  }
}
