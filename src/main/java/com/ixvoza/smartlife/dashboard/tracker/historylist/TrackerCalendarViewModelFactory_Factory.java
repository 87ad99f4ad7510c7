/*
 * Creates TrackerCalendarViewModelFactory objects from a GetTrackerHistoryUseCase.
 * TrackerHistoryViewModelFactory_Factory passes on the same use case alongside a reload state
 * holder. The provider is held and only read in get().
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase;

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
public final class TrackerCalendarViewModelFactory_Factory implements Factory<TrackerCalendarViewModelFactory> {
  private final Provider<GetTrackerHistoryUseCase> getTrackerHistoryUseCaseProvider;

  public TrackerCalendarViewModelFactory_Factory(
      Provider<GetTrackerHistoryUseCase> getTrackerHistoryUseCaseProvider) {
    this.getTrackerHistoryUseCaseProvider = getTrackerHistoryUseCaseProvider;
  }

  @Override
  public TrackerCalendarViewModelFactory get() {
    // Produces a new view-model factory per call. The result has the type that
    // TrackerCalendarViewFragment_Factory expects from its viewModelFactoryProvider.
    return newInstance(getTrackerHistoryUseCaseProvider.get());
  }

  public static TrackerCalendarViewModelFactory_Factory create(
      Provider<GetTrackerHistoryUseCase> getTrackerHistoryUseCaseProvider) {
    return new TrackerCalendarViewModelFactory_Factory(getTrackerHistoryUseCaseProvider);
  }

  public static TrackerCalendarViewModelFactory newInstance(
      GetTrackerHistoryUseCase getTrackerHistoryUseCase) {
    return new TrackerCalendarViewModelFactory(getTrackerHistoryUseCase);
  }
}
