/*
 * Supplies CancelSubscriptionFeedbackViewModelFactory instances. The constructor only stores six
 * providers. Each get() pulls one value from every provider and calls the view-model factory's
 * constructor through newInstance. One input is a DeviceSubscriptionUseCase provider. When that
 * provider is a DeviceSubscriptionUseCase_Factory, building one view-model factory also builds a
 * fresh use case with its own six dependencies.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation;

import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelSubscriptionFeedbackViewModelFactory_Factory implements Factory<CancelSubscriptionFeedbackViewModelFactory> {
  /**
   * Resolved on every get(), so each view-model factory receives whatever use case the provider
   * hands out at that time.
   */
  private final Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<SMAPIManager> smapiManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public CancelSubscriptionFeedbackViewModelFactory_Factory(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<SMAPIManager> smapiManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.deviceSubscriptionUseCaseProvider = deviceSubscriptionUseCaseProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.smapiManagerProvider = smapiManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CancelSubscriptionFeedbackViewModelFactory get() {
    // Provider calls follow the constructor's argument order: use case, default preferences,
    // secure preferences, SMAPI manager, analytics, settings. A provider that throws stops
    // construction before any later provider is asked.
    return newInstance(deviceSubscriptionUseCaseProvider.get(), defaultPreferencesProvider.get(), securePreferencesProvider.get(), smapiManagerProvider.get(), smartAppAnalyticsProvider.get(), settingsRepositoryProvider.get());
  }

  public static CancelSubscriptionFeedbackViewModelFactory_Factory create(
      Provider<DeviceSubscriptionUseCase> deviceSubscriptionUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<SMAPIManager> smapiManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    // Static form of the constructor, keeping the same six-argument order.
    return new CancelSubscriptionFeedbackViewModelFactory_Factory(deviceSubscriptionUseCaseProvider, defaultPreferencesProvider, securePreferencesProvider, smapiManagerProvider, smartAppAnalyticsProvider, settingsRepositoryProvider);
  }

  public static CancelSubscriptionFeedbackViewModelFactory newInstance(
      DeviceSubscriptionUseCase deviceSubscriptionUseCase,
      DefaultPreferences defaultPreferences, SecurePreferences securePreferences,
      SMAPIManager smapiManager, SmartAppAnalytics smartAppAnalytics,
      SettingsRepositoryV2 settingsRepository) {
    // A new view-model factory is created on each call; nothing here keeps or reuses the result.
    return new CancelSubscriptionFeedbackViewModelFactory(deviceSubscriptionUseCase, defaultPreferences, securePreferences, smapiManager, smartAppAnalytics, settingsRepository);
  }
}
