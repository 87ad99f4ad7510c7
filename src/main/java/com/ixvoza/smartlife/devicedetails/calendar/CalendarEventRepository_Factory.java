/*
 * Supplies CalendarEventRepository instances to the dependency graph: create wraps a
 * CalendarService provider and a CalendarRemindersMapper provider, and every get call reads both
 * providers and hands the results to newInstance, which builds a new repository.
 */
package com.ixvoza.smartlife.devicedetails.calendar;

import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarService;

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
public final class CalendarEventRepository_Factory implements Factory<CalendarEventRepository> {
  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<CalendarRemindersMapper> calendarRemindersMapperProvider;

  public CalendarEventRepository_Factory(Provider<CalendarService> calendarServiceProvider,
      Provider<CalendarRemindersMapper> calendarRemindersMapperProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.calendarRemindersMapperProvider = calendarRemindersMapperProvider;
  }

  @Override
  public CalendarEventRepository get() {
    // Argument order matters: the service goes first and the mapper second, matching the
    // repository constructor called in newInstance.
    return newInstance(calendarServiceProvider.get(), calendarRemindersMapperProvider.get());
  }

  public static CalendarEventRepository_Factory create(
      Provider<CalendarService> calendarServiceProvider,
      Provider<CalendarRemindersMapper> calendarRemindersMapperProvider) {
    // No caching happens here; each create call returns a separate factory object.
    return new CalendarEventRepository_Factory(calendarServiceProvider, calendarRemindersMapperProvider);
  }

  public static CalendarEventRepository newInstance(CalendarService calendarService,
      CalendarRemindersMapper calendarRemindersMapper) {
    // Used by get, and usable on its own when both dependencies are already at hand.
    return new CalendarEventRepository(calendarService, calendarRemindersMapper);
  }
}
