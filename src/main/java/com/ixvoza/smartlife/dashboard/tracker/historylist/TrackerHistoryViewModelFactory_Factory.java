/*
 * Creates TrackerHistoryViewModelFactory objects from a GetTrackerHistoryUseCase and a
 * DashboardDeviceReloadStateHolder. It combines the use case given to
 * TrackerCalendarViewModelFactory_Factory with the holder given to
 * TrackerHistoryDetailViewModelFactory_Factory. Both providers are kept in final fields and read
 * only in get().
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder;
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
public final class TrackerHistoryViewModelFactory_Factory implements Factory<TrackerHistoryViewModelFactory> {
  private final Provider<GetTrackerHistoryUseCase> getTrackerHistoryUseCaseProvider;

  // Provider of the reload state holder. Its get() runs once for every view-model factory this
  // class produces.
  private final Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider;

  public TrackerHistoryViewModelFactory_Factory(
      Provider<GetTrackerHistoryUseCase> getTrackerHistoryUseCaseProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    this.getTrackerHistoryUseCaseProvider = getTrackerHistoryUseCaseProvider;
    this.dashboardDeviceReloadStateHolderProvider = dashboardDeviceReloadStateHolderProvider;
  }

  @Override
  public TrackerHistoryViewModelFactory get() {
    // Each call constructs a new view-model factory, asking for the use case before the holder.
    // newInstance() performs the same construction for callers that already hold both objects.
    return newInstance(getTrackerHistoryUseCaseProvider.get(), dashboardDeviceReloadStateHolderProvider.get());
  }

  public static TrackerHistoryViewModelFactory_Factory create(
      Provider<GetTrackerHistoryUseCase> getTrackerHistoryUseCaseProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    return new TrackerHistoryViewModelFactory_Factory(getTrackerHistoryUseCaseProvider, dashboardDeviceReloadStateHolderProvider);
  }

  public static TrackerHistoryViewModelFactory newInstance(
      GetTrackerHistoryUseCase getTrackerHistoryUseCase,
      DashboardDeviceReloadStateHolder dashboardDeviceReloadStateHolder) {
    return new TrackerHistoryViewModelFactory(getTrackerHistoryUseCase, dashboardDeviceReloadStateHolder);
  }
}
