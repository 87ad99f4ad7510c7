/*
 * Supplies GetMonthlyScheduleUseCase instances through Dagger's Factory interface. It keeps
 * providers for the device repository and the calendar event repository. get resolves both, device
 * first, and passes them to newInstance, which calls the use case constructor, so every get
 * returns a new object.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

import com.ixvoza.smartlife.devicedetails.calendar.CalendarEventRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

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
public final class GetMonthlyScheduleUseCase_Factory implements Factory<GetMonthlyScheduleUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CalendarEventRepository> calendarEventRepositoryProvider;

  public GetMonthlyScheduleUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CalendarEventRepository> calendarEventRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.calendarEventRepositoryProvider = calendarEventRepositoryProvider;
  }

  @Override
  public GetMonthlyScheduleUseCase get() {
    // Nothing is cached here. Both providers are queried on every call, so whether the
    // repositories are shared depends on how those providers were bound.
    return newInstance(deviceRepositoryProvider.get(), calendarEventRepositoryProvider.get());
  }

  public static GetMonthlyScheduleUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CalendarEventRepository> calendarEventRepositoryProvider) {
    // Static entry point that only wraps the two providers. No dependency is resolved until get is
    // called.
    return new GetMonthlyScheduleUseCase_Factory(deviceRepositoryProvider, calendarEventRepositoryProvider);
  }

  public static GetMonthlyScheduleUseCase newInstance(DeviceRepository deviceRepository,
      CalendarEventRepository calendarEventRepository) {
    return new GetMonthlyScheduleUseCase(deviceRepository, calendarEventRepository);
  }
}
