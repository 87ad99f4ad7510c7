/*
 * Wires TrackerMapViewModel from sixteen dependencies: a carousel use case, analytics, map
 * preferences, and a feature-intro notifier. It also takes nine tracker use cases, covering
 * location, refresh, state, map type, location accuracy, mode, realtime, pet walk and indicator.
 * The rest are two factories, one for view state and one for view events, plus a Ticker. Each
 * dependency arrives as a javax.inject Provider stored in a final field. get resolves all sixteen
 * in one pass and forwards them, in the same order, to newInstance and then to the view model
 * constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.Ticker;
import com.ixvoza.smartlife.dashboard.carousel.CarouselUseCase;
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureIntroNotifierUseCase;
import com.ixvoza.smartlife.dashboard.tracker.refresh.TrackerRefreshUseCase;
import com.ixvoza.smartlife.localstorage.MapPreferences;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerMapViewModel_Factory implements Factory<TrackerMapViewModel> {
  private final Provider<CarouselUseCase> carouselUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // MapPreferences goes straight to the view model here. TrackerIndicatorUseCase and
  // TrackerMapTypeUseCase also take a MapPreferences through their own factories in this package.
  private final Provider<MapPreferences> preferencesProvider;

  private final Provider<FeatureIntroNotifierUseCase> featureIntroNotifierUseCaseProvider;

  // TrackerLocationUseCase_Factory in this package builds this type from four collaborators: three
  // repositories and a DispatcherProvider.
  private final Provider<TrackerLocationUseCase> trackerLocationUseCaseProvider;

  private final Provider<TrackerRefreshUseCase> trackerRefreshUseCaseProvider;

  private final Provider<TrackerStateUseCase> trackerStateUseCaseProvider;

  private final Provider<TrackerMapTypeUseCase> trackerMapTypeUseCaseProvider;

  private final Provider<TrackerLocationAccuracyUseCase> trackerLocationAccuracyUseCaseProvider;

  // TrackerModeUseCase_Factory carries Singleton scope metadata. Every other factory in this
  // package carries empty scope metadata.
  private final Provider<TrackerModeUseCase> trackerModeUseCaseProvider;

  private final Provider<TrackerRealtimeUseCase> trackerRealtimeUseCaseProvider;

  private final Provider<TrackerPetWalkUseCase> trackerPetWalkUseCaseProvider;

  private final Provider<TrackerIndicatorUseCase> trackerIndicatorUseCaseProvider;

  // TrackerMapViewStateFactory needs no dependencies, and its factory's create returns one shared
  // instance.
  private final Provider<TrackerMapViewStateFactory> viewStateFactoryProvider;

  private final Provider<TrackerMapViewEventFactory> viewEventFactoryProvider;

  // The Ticker becomes the view model's last constructor argument, viewForceRefreshTicker.
  private final Provider<Ticker> viewForceRefreshTickerProvider;

  // All sixteen parameter types differ. A mismatch in order between this constructor, create, get
  // and newInstance therefore fails to compile instead of silently passing a value to the wrong
  // slot.
  public TrackerMapViewModel_Factory(Provider<CarouselUseCase> carouselUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<MapPreferences> preferencesProvider,
      Provider<FeatureIntroNotifierUseCase> featureIntroNotifierUseCaseProvider,
      Provider<TrackerLocationUseCase> trackerLocationUseCaseProvider,
      Provider<TrackerRefreshUseCase> trackerRefreshUseCaseProvider,
      Provider<TrackerStateUseCase> trackerStateUseCaseProvider,
      Provider<TrackerMapTypeUseCase> trackerMapTypeUseCaseProvider,
      Provider<TrackerLocationAccuracyUseCase> trackerLocationAccuracyUseCaseProvider,
      Provider<TrackerModeUseCase> trackerModeUseCaseProvider,
      Provider<TrackerRealtimeUseCase> trackerRealtimeUseCaseProvider,
      Provider<TrackerPetWalkUseCase> trackerPetWalkUseCaseProvider,
      Provider<TrackerIndicatorUseCase> trackerIndicatorUseCaseProvider,
      Provider<TrackerMapViewStateFactory> viewStateFactoryProvider,
      Provider<TrackerMapViewEventFactory> viewEventFactoryProvider,
      Provider<Ticker> viewForceRefreshTickerProvider) {
    this.carouselUseCaseProvider = carouselUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureIntroNotifierUseCaseProvider = featureIntroNotifierUseCaseProvider;
    this.trackerLocationUseCaseProvider = trackerLocationUseCaseProvider;
    this.trackerRefreshUseCaseProvider = trackerRefreshUseCaseProvider;
    this.trackerStateUseCaseProvider = trackerStateUseCaseProvider;
    this.trackerMapTypeUseCaseProvider = trackerMapTypeUseCaseProvider;
    this.trackerLocationAccuracyUseCaseProvider = trackerLocationAccuracyUseCaseProvider;
    this.trackerModeUseCaseProvider = trackerModeUseCaseProvider;
    this.trackerRealtimeUseCaseProvider = trackerRealtimeUseCaseProvider;
    this.trackerPetWalkUseCaseProvider = trackerPetWalkUseCaseProvider;
    this.trackerIndicatorUseCaseProvider = trackerIndicatorUseCaseProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.viewEventFactoryProvider = viewEventFactoryProvider;
    this.viewForceRefreshTickerProvider = viewForceRefreshTickerProvider;
  }

  @Override
  public TrackerMapViewModel get() {
    // Resolution runs left to right in argument order. If any provider throws, those after it are
    // never asked and no view model is created. Each successful call builds a new view model
    // object.
    return newInstance(carouselUseCaseProvider.get(), smartAppAnalyticsProvider.get(), preferencesProvider.get(), featureIntroNotifierUseCaseProvider.get(), trackerLocationUseCaseProvider.get(), trackerRefreshUseCaseProvider.get(), trackerStateUseCaseProvider.get(), trackerMapTypeUseCaseProvider.get(), trackerLocationAccuracyUseCaseProvider.get(), trackerModeUseCaseProvider.get(), trackerRealtimeUseCaseProvider.get(), trackerPetWalkUseCaseProvider.get(), trackerIndicatorUseCaseProvider.get(), viewStateFactoryProvider.get(), viewEventFactoryProvider.get(), viewForceRefreshTickerProvider.get());
  }

  public static TrackerMapViewModel_Factory create(
      Provider<CarouselUseCase> carouselUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<MapPreferences> preferencesProvider,
      Provider<FeatureIntroNotifierUseCase> featureIntroNotifierUseCaseProvider,
      Provider<TrackerLocationUseCase> trackerLocationUseCaseProvider,
      Provider<TrackerRefreshUseCase> trackerRefreshUseCaseProvider,
      Provider<TrackerStateUseCase> trackerStateUseCaseProvider,
      Provider<TrackerMapTypeUseCase> trackerMapTypeUseCaseProvider,
      Provider<TrackerLocationAccuracyUseCase> trackerLocationAccuracyUseCaseProvider,
      Provider<TrackerModeUseCase> trackerModeUseCaseProvider,
      Provider<TrackerRealtimeUseCase> trackerRealtimeUseCaseProvider,
      Provider<TrackerPetWalkUseCase> trackerPetWalkUseCaseProvider,
      Provider<TrackerIndicatorUseCase> trackerIndicatorUseCaseProvider,
      Provider<TrackerMapViewStateFactory> viewStateFactoryProvider,
      Provider<TrackerMapViewEventFactory> viewEventFactoryProvider,
      Provider<Ticker> viewForceRefreshTickerProvider) {
    return new TrackerMapViewModel_Factory(carouselUseCaseProvider, smartAppAnalyticsProvider, preferencesProvider, featureIntroNotifierUseCaseProvider, trackerLocationUseCaseProvider, trackerRefreshUseCaseProvider, trackerStateUseCaseProvider, trackerMapTypeUseCaseProvider, trackerLocationAccuracyUseCaseProvider, trackerModeUseCaseProvider, trackerRealtimeUseCaseProvider, trackerPetWalkUseCaseProvider, trackerIndicatorUseCaseProvider, viewStateFactoryProvider, viewEventFactoryProvider, viewForceRefreshTickerProvider);
  }

  // Builds the view model straight from resolved values, with no provider lookups. It suits
  // callers that already hold all sixteen objects.
  public static TrackerMapViewModel newInstance(CarouselUseCase carouselUseCase,
      SmartAppAnalytics smartAppAnalytics, MapPreferences preferences,
      FeatureIntroNotifierUseCase featureIntroNotifierUseCase,
      TrackerLocationUseCase trackerLocationUseCase, TrackerRefreshUseCase trackerRefreshUseCase,
      TrackerStateUseCase trackerStateUseCase, TrackerMapTypeUseCase trackerMapTypeUseCase,
      TrackerLocationAccuracyUseCase trackerLocationAccuracyUseCase,
      TrackerModeUseCase trackerModeUseCase, TrackerRealtimeUseCase trackerRealtimeUseCase,
      TrackerPetWalkUseCase trackerPetWalkUseCase,
      TrackerIndicatorUseCase trackerIndicatorUseCase,
      TrackerMapViewStateFactory viewStateFactory, TrackerMapViewEventFactory viewEventFactory,
      Ticker viewForceRefreshTicker) {
    return new TrackerMapViewModel(carouselUseCase, smartAppAnalytics, preferences, featureIntroNotifierUseCase, trackerLocationUseCase, trackerRefreshUseCase, trackerStateUseCase, trackerMapTypeUseCase, trackerLocationAccuracyUseCase, trackerModeUseCase, trackerRealtimeUseCase, trackerPetWalkUseCase, trackerIndicatorUseCase, viewStateFactory, viewEventFactory, viewForceRefreshTicker);
  }
}
