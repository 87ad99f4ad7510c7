/*
 * Builds RefreshTrackerViewModel from four dependencies: a device-location use case, a
 * location-accuracy use case, a tracker-refresh use case and a Ticker. The graph registers the
 * factory through create(), which keeps the four providers. get() resolves them left to right and
 * passes them to newInstance(), which calls the constructor. Each get() returns a new view model
 * and resolves every dependency again.
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh;

import com.ixvoza.smartlife.common.Ticker;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerLocationAccuracyUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetDeviceLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTrackerViewModel_Factory implements Factory<RefreshTrackerViewModel> {
  private final Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider;

  private final Provider<TrackerLocationAccuracyUseCase> trackerLocationAccuracyUseCaseProvider;

  private final Provider<TrackerRefreshUseCase> trackerRefreshUseCaseProvider;

  /**
   * Typed only as Ticker, with no qualifier recorded on this factory, so the Ticker delivered is
   * whatever the graph binds for that type.
   */
  private final Provider<Ticker> viewForceRefreshTickerProvider;

  public RefreshTrackerViewModel_Factory(
      Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider,
      Provider<TrackerLocationAccuracyUseCase> trackerLocationAccuracyUseCaseProvider,
      Provider<TrackerRefreshUseCase> trackerRefreshUseCaseProvider,
      Provider<Ticker> viewForceRefreshTickerProvider) {
    this.getDeviceLocationUseCaseProvider = getDeviceLocationUseCaseProvider;
    this.trackerLocationAccuracyUseCaseProvider = trackerLocationAccuracyUseCaseProvider;
    this.trackerRefreshUseCaseProvider = trackerRefreshUseCaseProvider;
    this.viewForceRefreshTickerProvider = viewForceRefreshTickerProvider;
  }

  @Override
  public RefreshTrackerViewModel get() {
    // Providers are called in argument order, and a failure in one stops the rest, so no view
    // model is built. GetDeviceLocationUseCase and TrackerRefreshUseCase have factories in this
    // package that do not cache. If those factories are bound directly, each view model receives
    // its own instances.
    return newInstance(getDeviceLocationUseCaseProvider.get(), trackerLocationAccuracyUseCaseProvider.get(), trackerRefreshUseCaseProvider.get(), viewForceRefreshTickerProvider.get());
  }

  public static RefreshTrackerViewModel_Factory create(
      Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider,
      Provider<TrackerLocationAccuracyUseCase> trackerLocationAccuracyUseCaseProvider,
      Provider<TrackerRefreshUseCase> trackerRefreshUseCaseProvider,
      Provider<Ticker> viewForceRefreshTickerProvider) {
    return new RefreshTrackerViewModel_Factory(getDeviceLocationUseCaseProvider, trackerLocationAccuracyUseCaseProvider, trackerRefreshUseCaseProvider, viewForceRefreshTickerProvider);
  }

  public static RefreshTrackerViewModel newInstance(GetDeviceLocationUseCase getDeviceLocationUseCase,
      TrackerLocationAccuracyUseCase trackerLocationAccuracyUseCase,
      TrackerRefreshUseCase trackerRefreshUseCase, Ticker viewForceRefreshTicker) {
    return new RefreshTrackerViewModel(getDeviceLocationUseCase, trackerLocationAccuracyUseCase, trackerRefreshUseCase, viewForceRefreshTicker);
  }
}
