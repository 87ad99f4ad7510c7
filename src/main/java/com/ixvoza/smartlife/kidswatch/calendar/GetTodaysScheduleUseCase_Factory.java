/*
 * Supplies GetTodaysScheduleUseCase instances through Dagger's Factory interface. It takes the
 * same two dependencies as the monthly schedule factory: a device repository and a calendar event
 * repository. get resolves them in that order and forwards to newInstance, which invokes the use
 * case constructor, so each get call produces a distinct use case.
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
public final class GetTodaysScheduleUseCase_Factory implements Factory<GetTodaysScheduleUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CalendarEventRepository> calendarEventRepositoryProvider;

  public GetTodaysScheduleUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CalendarEventRepository> calendarEventRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.calendarEventRepositoryProvider = calendarEventRepositoryProvider;
  }

  @Override
  public GetTodaysScheduleUseCase get() {
    // Both providers are resolved on every call, and the result is never stored. Sharing of
    // repositories is therefore decided by the providers' own bindings.
    return newInstance(deviceRepositoryProvider.get(), calendarEventRepositoryProvider.get());
  }

  public static GetTodaysScheduleUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CalendarEventRepository> calendarEventRepositoryProvider) {
    return new GetTodaysScheduleUseCase_Factory(deviceRepositoryProvider, calendarEventRepositoryProvider);
  }

  // Direct construction path for callers that already hold both repositories, bypassing the
  // providers.
  public static GetTodaysScheduleUseCase newInstance(DeviceRepository deviceRepository,
      CalendarEventRepository calendarEventRepository) {
    return new GetTodaysScheduleUseCase(deviceRepository, calendarEventRepository);
  }
}
