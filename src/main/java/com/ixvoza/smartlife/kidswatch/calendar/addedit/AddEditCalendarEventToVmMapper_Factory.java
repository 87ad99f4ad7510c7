/*
 * Builds AddEditCalendarEventToVmMapper objects from three providers: localised strings, the time
 * provider and the settings repository. The providers are stored once by the constructor or
 * create. get resolves all three in constructor order and forwards to newInstance, which alone
 * calls the mapper constructor. Nothing else is kept between calls, so each get returns a newly
 * built mapper.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.kidswatch.settings.repository.SettingsRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddEditCalendarEventToVmMapper_Factory implements Factory<AddEditCalendarEventToVmMapper> {
  // Supplies the LocalisedStringV2 that the mapper constructor receives as its first argument,
  // where the parameter is named getLocalisedString.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AddEditCalendarEventToVmMapper_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TimeProvider> timeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.timeProvider = timeProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AddEditCalendarEventToVmMapper get() {
    // The three parameter types all differ, so an argument placed in the wrong position fails to
    // compile instead of silently swapping dependencies.
    return newInstance(getLocalisedStringProvider.get(), timeProvider.get(), settingsRepositoryProvider.get());
  }

  public static AddEditCalendarEventToVmMapper_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TimeProvider> timeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AddEditCalendarEventToVmMapper_Factory(getLocalisedStringProvider, timeProvider, settingsRepositoryProvider);
  }

  // Used by get and available to callers that already hold the three dependencies and want a
  // mapper without providers.
  public static AddEditCalendarEventToVmMapper newInstance(LocalisedStringV2 getLocalisedString,
      TimeProvider timeProvider, SettingsRepository settingsRepository) {
    return new AddEditCalendarEventToVmMapper(getLocalisedString, timeProvider, settingsRepository);
  }
}
