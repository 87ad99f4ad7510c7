/*
 * Creates CalendarEventsViewModel objects for Dagger from five dependencies: the
 * GetTodaysScheduleUseCase, a CalendarEventToVmMapper, localised strings, the shared-devices
 * repository and the deep-link repository. The mapper is the type that
 * CalendarEventToVmMapper_Factory builds from a LocalisedStringV2 and a TimeProvider. get resolves
 * all five providers on each call and hands them to newInstance, which invokes the constructor.
 * create offers the same wiring as a static call.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;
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
public final class CalendarEventsViewModel_Factory implements Factory<CalendarEventsViewModel> {
  private final Provider<GetTodaysScheduleUseCase> getTodaysScheduleUseCaseProvider;

  // Only the mapper's provider is held here, not the mapper's own inputs, so how many mapper
  // objects exist depends on the binding behind this provider.
  private final Provider<CalendarEventToVmMapper> mapperProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public CalendarEventsViewModel_Factory(
      Provider<GetTodaysScheduleUseCase> getTodaysScheduleUseCaseProvider,
      Provider<CalendarEventToVmMapper> mapperProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.getTodaysScheduleUseCaseProvider = getTodaysScheduleUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public CalendarEventsViewModel get() {
    // Five provider lookups happen per call, in declaration order. If any one throws, construction
    // stops and the values already fetched are dropped.
    return newInstance(getTodaysScheduleUseCaseProvider.get(), mapperProvider.get(), getLocalisedStringProvider.get(), sharedDevicesRepositoryProvider.get(), deepLinkRepositoryProvider.get());
  }

  public static CalendarEventsViewModel_Factory create(
      Provider<GetTodaysScheduleUseCase> getTodaysScheduleUseCaseProvider,
      Provider<CalendarEventToVmMapper> mapperProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new CalendarEventsViewModel_Factory(getTodaysScheduleUseCaseProvider, mapperProvider, getLocalisedStringProvider, sharedDevicesRepositoryProvider, deepLinkRepositoryProvider);
  }

  // Takes plain objects rather than providers, so a view model can be built without any Dagger
  // providers; the parameter order must match the view model's constructor.
  public static CalendarEventsViewModel newInstance(
      GetTodaysScheduleUseCase getTodaysScheduleUseCase, CalendarEventToVmMapper mapper,
      LocalisedStringV2 getLocalisedString, SharedDevicesRepository sharedDevicesRepository,
      DeepLinkRepository deepLinkRepository) {
    return new CalendarEventsViewModel(getTodaysScheduleUseCase, mapper, getLocalisedString, sharedDevicesRepository, deepLinkRepository);
  }
}
