/*
 * Creates BluetoothDevicesViewModel instances from the IMEI identification use case, the device
 * catalog and the analytics client. It uses the same use case and analytics types as
 * BluetoothDevicesViewModelFactory_Factory and adds the catalog. The three providers are stored at
 * construction and resolved only when get() is called, which yields a new view model each time.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog;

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
public final class BluetoothDevicesViewModel_Factory implements Factory<BluetoothDevicesViewModel> {
  private final Provider<IdentifyIMEIUseCase> identifyUseCaseProvider;

  private final Provider<DeviceCatalog> deviceCatalogProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public BluetoothDevicesViewModel_Factory(Provider<IdentifyIMEIUseCase> identifyUseCaseProvider,
      Provider<DeviceCatalog> deviceCatalogProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.identifyUseCaseProvider = identifyUseCaseProvider;
    this.deviceCatalogProvider = deviceCatalogProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public BluetoothDevicesViewModel get() {
    // The order is identify use case, catalog, analytics, matching the view model's constructor.
    return newInstance(identifyUseCaseProvider.get(), deviceCatalogProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static BluetoothDevicesViewModel_Factory create(
      Provider<IdentifyIMEIUseCase> identifyUseCaseProvider,
      Provider<DeviceCatalog> deviceCatalogProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new BluetoothDevicesViewModel_Factory(identifyUseCaseProvider, deviceCatalogProvider, smartAppAnalyticsProvider);
  }

  // The only place the constructor signature is bound, so a change to the view model's constructor
  // must be mirrored here and in get().
  public static BluetoothDevicesViewModel newInstance(IdentifyIMEIUseCase identifyUseCase,
      DeviceCatalog deviceCatalog, SmartAppAnalytics smartAppAnalytics) {
    return new BluetoothDevicesViewModel(identifyUseCase, deviceCatalog, smartAppAnalytics);
  }
}
