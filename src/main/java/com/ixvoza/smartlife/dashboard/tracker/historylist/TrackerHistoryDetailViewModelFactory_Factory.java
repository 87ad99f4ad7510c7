/*
 * Produces TrackerHistoryDetailViewModelFactory objects from an InsightDetailsRepository and a
 * DashboardDeviceReloadStateHolder. PetWalkNameViewModel_Factory gives the same repository type to
 * its view model. TrackerHistoryViewModelFactory_Factory also depends on the reload state holder,
 * so the history list and its detail view both take that holder.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist;

import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder;
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository;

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
public final class TrackerHistoryDetailViewModelFactory_Factory implements Factory<TrackerHistoryDetailViewModelFactory> {
  private final Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider;

  private final Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider;

  public TrackerHistoryDetailViewModelFactory_Factory(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    this.insightsDetailsRepositoryProvider = insightsDetailsRepositoryProvider;
    this.dashboardDeviceReloadStateHolderProvider = dashboardDeviceReloadStateHolderProvider;
  }

  @Override
  public TrackerHistoryDetailViewModelFactory get() {
    // Resolves the repository first and the reload state holder second, then constructs a new
    // view-model factory. Nothing is cached between calls, so any sharing of the holder comes from
    // how its provider is bound.
    return newInstance(insightsDetailsRepositoryProvider.get(), dashboardDeviceReloadStateHolderProvider.get());
  }

  public static TrackerHistoryDetailViewModelFactory_Factory create(
      Provider<InsightDetailsRepository> insightsDetailsRepositoryProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    return new TrackerHistoryDetailViewModelFactory_Factory(insightsDetailsRepositoryProvider, dashboardDeviceReloadStateHolderProvider);
  }

  public static TrackerHistoryDetailViewModelFactory newInstance(
      InsightDetailsRepository insightsDetailsRepository,
      DashboardDeviceReloadStateHolder dashboardDeviceReloadStateHolder) {
    return new TrackerHistoryDetailViewModelFactory(insightsDetailsRepository, dashboardDeviceReloadStateHolder);
  }
}
