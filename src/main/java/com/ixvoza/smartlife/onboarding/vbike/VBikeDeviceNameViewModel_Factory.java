/*
 * Builds VBikeDeviceNameViewModel objects for Dagger from two providers, one for DeviceRepository
 * and one for SmartAppAnalytics. create() or the constructor stores the providers; each get()
 * pulls a value from both, in that order, and passes them to newInstance, which calls the view
 * model's constructor. The static newInstance also lets callers build the view model directly when
 * they already hold both dependencies.
 */
package com.ixvoza.smartlife.onboarding.vbike;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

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
public final class VBikeDeviceNameViewModel_Factory implements Factory<VBikeDeviceNameViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public VBikeDeviceNameViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public VBikeDeviceNameViewModel get() {
    // The providers are asked on every call, so whether the repository and analytics objects are
    // shared or fresh depends on how those providers are scoped.
    return newInstance(deviceRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static VBikeDeviceNameViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new VBikeDeviceNameViewModel_Factory(deviceRepositoryProvider, smartAppAnalyticsProvider);
  }

  public static VBikeDeviceNameViewModel newInstance(DeviceRepository deviceRepository,
      SmartAppAnalytics smartAppAnalytics) {
    return new VBikeDeviceNameViewModel(deviceRepository, smartAppAnalytics);
  }
}
