/*
 * Creates BluetoothDevicesViewModelFactory objects from an IMEI identification use case and the
 * app analytics client. Each dependency stays behind its Provider until get() runs. With no scope,
 * every call yields a new view-model factory.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;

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
public final class BluetoothDevicesViewModelFactory_Factory implements Factory<BluetoothDevicesViewModelFactory> {
  private final Provider<IdentifyIMEIUseCase> identifyUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public BluetoothDevicesViewModelFactory_Factory(
      Provider<IdentifyIMEIUseCase> identifyUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.identifyUseCaseProvider = identifyUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public BluetoothDevicesViewModelFactory get() {
    // Both dependencies are resolved afresh on each call, so the results are only as shared as
    // their own bindings make them.
    return newInstance(identifyUseCaseProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static BluetoothDevicesViewModelFactory_Factory create(
      Provider<IdentifyIMEIUseCase> identifyUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new BluetoothDevicesViewModelFactory_Factory(identifyUseCaseProvider, smartAppAnalyticsProvider);
  }

  // Static path for a caller that already holds both values, skipping the providers.
  public static BluetoothDevicesViewModelFactory newInstance(
      IdentifyIMEIUseCase identifyUseCase, SmartAppAnalytics smartAppAnalytics) {
    return new BluetoothDevicesViewModelFactory(identifyUseCase, smartAppAnalytics);
  }
}
