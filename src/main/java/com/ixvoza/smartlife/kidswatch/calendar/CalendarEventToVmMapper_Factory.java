/*
 * Supplies CalendarEventToVmMapper instances for Dagger, built from a LocalisedStringV2 and a
 * TimeProvider. get resolves both providers each time and calls newInstance, which calls the
 * mapper's constructor. The factory caches nothing, so it returns a fresh mapper on every get.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

import com.ixvoza.smartlife.common.TimeProvider;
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
public final class CalendarEventToVmMapper_Factory implements Factory<CalendarEventToVmMapper> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<TimeProvider> timeProvider;

  public CalendarEventToVmMapper_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<TimeProvider> timeProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public CalendarEventToVmMapper get() {
    // Argument order follows the mapper constructor, localised strings first and time second; the
    // two have different types, so a swap would not compile.
    return newInstance(getLocalisedStringProvider.get(), timeProvider.get());
  }

  public static CalendarEventToVmMapper_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider, Provider<TimeProvider> timeProvider) {
    return new CalendarEventToVmMapper_Factory(getLocalisedStringProvider, timeProvider);
  }

  public static CalendarEventToVmMapper newInstance(LocalisedStringV2 getLocalisedString,
      TimeProvider timeProvider) {
    return new CalendarEventToVmMapper(getLocalisedString, timeProvider);
  }
}
