/*
 * Builds ControllableSubscriptionViewModelFactory objects for Dagger from six providers that the
 * constructor stores. Each call to get() asks every provider for one value, in the order of the
 * target constructor's parameters, and hands the values to newInstance, which calls that
 * constructor. The static create method only wraps the providers and resolves none of them, so no
 * dependency is looked up until get() runs.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable;

import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase;
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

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
public final class ControllableSubscriptionViewModelFactory_Factory implements Factory<ControllableSubscriptionViewModelFactory> {
  private final Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<SMAPIManager> smapiManagerProvider;

  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<AlternativePaymentsFeature> alternativePaymentFeatureProvider;

  public ControllableSubscriptionViewModelFactory_Factory(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<SMAPIManager> smapiManagerProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<AlternativePaymentsFeature> alternativePaymentFeatureProvider) {
    // The providers are stored without being called, so building this factory creates none of the
    // six dependencies; resolution waits until get().
    this.deviceSubscriptionUseCaseProvider = deviceSubscriptionUseCaseProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.smapiManagerProvider = smapiManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.alternativePaymentFeatureProvider = alternativePaymentFeatureProvider;
  }

  @Override
  public ControllableSubscriptionViewModelFactory get() {
    // Providers are resolved left to right, so one that throws stops the rest from being asked and
    // no view-model factory is built. Whether each call yields a fresh or a shared object depends
    // on how each provider is bound, not on this method.
    return newInstance(deviceSubscriptionUseCaseProvider.get(), defaultPreferencesProvider.get(), smapiManagerProvider.get(), settingsRepositoryProvider.get(), smartAppAnalyticsProvider.get(), alternativePaymentFeatureProvider.get());
  }

  // Static entry point for wiring code that does the same as the constructor: it captures the
  // providers and returns the factory unresolved.
  public static ControllableSubscriptionViewModelFactory_Factory create(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<SMAPIManager> smapiManagerProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<AlternativePaymentsFeature> alternativePaymentFeatureProvider) {
    return new ControllableSubscriptionViewModelFactory_Factory(deviceSubscriptionUseCaseProvider, defaultPreferencesProvider, smapiManagerProvider, settingsRepositoryProvider, smartAppAnalyticsProvider, alternativePaymentFeatureProvider);
  }

  // Lets a caller that already holds resolved dependencies build the target directly, without
  // providers; get() goes through here too, so both paths construct the object the same way.
  public static ControllableSubscriptionViewModelFactory newInstance(
      DeviceSubscriptionUseCase deviceSubscriptionUseCase,
      DefaultPreferences defaultPreferences, SMAPIManager smapiManager,
      SettingsRepositoryV2 settingsRepository, SmartAppAnalytics smartAppAnalytics,
      AlternativePaymentsFeature alternativePaymentFeature) {
    return new ControllableSubscriptionViewModelFactory(deviceSubscriptionUseCase, defaultPreferences, smapiManager, settingsRepository, smartAppAnalytics, alternativePaymentFeature);
  }
}
