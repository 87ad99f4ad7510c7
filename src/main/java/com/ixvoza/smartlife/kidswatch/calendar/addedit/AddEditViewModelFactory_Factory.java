/*
 * Builds AddEditViewModelFactory from a mapper, a calendar event repository and a time provider.
 * The mapper type is the one AddEditCalendarEventToVmMapper_Factory produces, and the resulting
 * type is what AddEditCalendarEventFragment_Factory consumes. get resolves the mapper, the
 * repository and the time provider in that order and passes them to newInstance, which runs the
 * constructor once per call.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEventRepository;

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
public final class AddEditViewModelFactory_Factory implements Factory<AddEditViewModelFactory> {
  private final Provider<AddEditCalendarEventToVmMapper> mapperProvider;

  private final Provider<CalendarEventRepository> repositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public AddEditViewModelFactory_Factory(Provider<AddEditCalendarEventToVmMapper> mapperProvider,
      Provider<CalendarEventRepository> repositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AddEditViewModelFactory get() {
    // A new view model factory is created on every call. Whether its mapper and repository are
    // shared with other objects depends only on the bindings behind these providers.
    return newInstance(mapperProvider.get(), repositoryProvider.get(), timeProvider.get());
  }

  public static AddEditViewModelFactory_Factory create(
      Provider<AddEditCalendarEventToVmMapper> mapperProvider,
      Provider<CalendarEventRepository> repositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new AddEditViewModelFactory_Factory(mapperProvider, repositoryProvider, timeProvider);
  }

  // Constructor bridge shared by get and by callers that construct the factory without Dagger
  // providers.
  public static AddEditViewModelFactory newInstance(AddEditCalendarEventToVmMapper mapper,
      CalendarEventRepository repository, TimeProvider timeProvider) {
    return new AddEditViewModelFactory(mapper, repository, timeProvider);
  }
}
