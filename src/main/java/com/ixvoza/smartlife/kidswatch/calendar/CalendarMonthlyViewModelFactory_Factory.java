/*
 * Creates the CalendarMonthlyViewModelFactory type that CalendarMonthlyFragment takes, from two
 * use cases plus a CalendarEventToVmMapper and localised strings. The two use cases are
 * GetMonthlyScheduleUseCase and GetMonthlyDatePickerStartDateUseCase. get resolves all four
 * providers and hands them to newInstance in the constructor's order. The class holds no instance
 * between calls, so each get produces a new view-model factory.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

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
public final class CalendarMonthlyViewModelFactory_Factory implements Factory<CalendarMonthlyViewModelFactory> {
  // Both use cases are held as providers and fetched on each get call, schedule first, then the
  // date-picker start date.
  private final Provider<GetMonthlyScheduleUseCase> getMonthlyScheduleUseCaseProvider;

  private final Provider<GetMonthlyDatePickerStartDateUseCase> getMonthlyDatePickerStartDateUseCaseProvider;

  private final Provider<CalendarEventToVmMapper> mapperProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public CalendarMonthlyViewModelFactory_Factory(
      Provider<GetMonthlyScheduleUseCase> getMonthlyScheduleUseCaseProvider,
      Provider<GetMonthlyDatePickerStartDateUseCase> getMonthlyDatePickerStartDateUseCaseProvider,
      Provider<CalendarEventToVmMapper> mapperProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getMonthlyScheduleUseCaseProvider = getMonthlyScheduleUseCaseProvider;
    this.getMonthlyDatePickerStartDateUseCaseProvider = getMonthlyDatePickerStartDateUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public CalendarMonthlyViewModelFactory get() {
    // The mapper and strings passed here are the same types that CalendarEventsViewModel_Factory
    // gives the events view model, so monthly and daily views format events through the same
    // mapper type.
    return newInstance(getMonthlyScheduleUseCaseProvider.get(), getMonthlyDatePickerStartDateUseCaseProvider.get(), mapperProvider.get(), getLocalisedStringProvider.get());
  }

  public static CalendarMonthlyViewModelFactory_Factory create(
      Provider<GetMonthlyScheduleUseCase> getMonthlyScheduleUseCaseProvider,
      Provider<GetMonthlyDatePickerStartDateUseCase> getMonthlyDatePickerStartDateUseCaseProvider,
      Provider<CalendarEventToVmMapper> mapperProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new CalendarMonthlyViewModelFactory_Factory(getMonthlyScheduleUseCaseProvider, getMonthlyDatePickerStartDateUseCaseProvider, mapperProvider, getLocalisedStringProvider);
  }

  public static CalendarMonthlyViewModelFactory newInstance(
      GetMonthlyScheduleUseCase getMonthlyScheduleUseCase,
      GetMonthlyDatePickerStartDateUseCase getMonthlyDatePickerStartDateUseCase,
      CalendarEventToVmMapper mapper, LocalisedStringV2 getLocalisedString) {
    // Given plain objects, this builds a factory without any providers; the parameter order has to
    // match the CalendarMonthlyViewModelFactory constructor.
    return new CalendarMonthlyViewModelFactory(getMonthlyScheduleUseCase, getMonthlyDatePickerStartDateUseCase, mapper, getLocalisedString);
  }
}
