/*
 * Supplies CallingViewModelFactory instances from five dependencies: a DispatcherProvider, a
 * ShowWarningStatusRepository, SmartAppAnalytics, a KidsWatchPowerStatusUseCase and a
 * KidsWatchPowerWarningFeature. The constructor and the static create only store one Provider per
 * dependency and call none of them. Each get() then resolves all five providers and forwards the
 * results to newInstance, which passes them by position to the CallingViewModelFactory
 * constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.feature.KidsWatchPowerWarningFeature;
import com.ixvoza.smartlife.kidswatch.call.repository.ShowWarningStatusRepository;
import com.ixvoza.smartlife.kidswatch.chat.usecase.KidsWatchPowerStatusUseCase;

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
public final class CallingViewModelFactory_Factory implements Factory<CallingViewModelFactory> {
  // Despite its name, this field is the Provider wrapper; calling get() on it yields the
  // DispatcherProvider that the built object receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShowWarningStatusRepository> showWarningStatusRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // Holds the power status use case; the field name drops the UseCase part of the type, and
  // newInstance calls the same value powerStatus.
  private final Provider<KidsWatchPowerStatusUseCase> powerStatusProvider;

  private final Provider<KidsWatchPowerWarningFeature> powerWarningFeatureProvider;

  public CallingViewModelFactory_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShowWarningStatusRepository> showWarningStatusRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<KidsWatchPowerStatusUseCase> powerStatusProvider,
      Provider<KidsWatchPowerWarningFeature> powerWarningFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.showWarningStatusRepositoryProvider = showWarningStatusRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.powerStatusProvider = powerStatusProvider;
    this.powerWarningFeatureProvider = powerWarningFeatureProvider;
  }

  @Override
  public CallingViewModelFactory get() {
    // Providers are resolved left to right in constructor order, with one get() each per call, so
    // every CallingViewModelFactory is built from freshly requested dependencies. If one provider
    // throws, the call stops after the earlier providers have already run.
    return newInstance(dispatcherProvider.get(), showWarningStatusRepositoryProvider.get(), smartAppAnalyticsProvider.get(), powerStatusProvider.get(), powerWarningFeatureProvider.get());
  }

  public static CallingViewModelFactory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShowWarningStatusRepository> showWarningStatusRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<KidsWatchPowerStatusUseCase> powerStatusProvider,
      Provider<KidsWatchPowerWarningFeature> powerWarningFeatureProvider) {
    return new CallingViewModelFactory_Factory(dispatcherProvider, showWarningStatusRepositoryProvider, smartAppAnalyticsProvider, powerStatusProvider, powerWarningFeatureProvider);
  }

  public static CallingViewModelFactory newInstance(DispatcherProvider dispatcherProvider,
      ShowWarningStatusRepository showWarningStatusRepository,
      SmartAppAnalytics smartAppAnalytics, KidsWatchPowerStatusUseCase powerStatus,
      KidsWatchPowerWarningFeature powerWarningFeature) {
    return new CallingViewModelFactory(dispatcherProvider, showWarningStatusRepository, smartAppAnalytics, powerStatus, powerWarningFeature);
  }
}
