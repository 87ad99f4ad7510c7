/*
 * Builds TrackerHistoryLocationUseCase objects from an EventListItemMapper. The mapper type sits
 * in this same package, so it needs no import.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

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
public final class TrackerHistoryLocationUseCase_Factory implements Factory<TrackerHistoryLocationUseCase> {
  private final Provider<EventListItemMapper> mapperProvider;

  public TrackerHistoryLocationUseCase_Factory(Provider<EventListItemMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  // Resolves the mapper provider once per call and passes the result straight to newInstance().
  // Every use case gets whatever mapper instance the provider's binding hands out.
  @Override
  public TrackerHistoryLocationUseCase get() {
    return newInstance(mapperProvider.get());
  }

  public static TrackerHistoryLocationUseCase_Factory create(
      Provider<EventListItemMapper> mapperProvider) {
    return new TrackerHistoryLocationUseCase_Factory(mapperProvider);
  }

  public static TrackerHistoryLocationUseCase newInstance(EventListItemMapper mapper) {
    return new TrackerHistoryLocationUseCase(mapper);
  }
}
