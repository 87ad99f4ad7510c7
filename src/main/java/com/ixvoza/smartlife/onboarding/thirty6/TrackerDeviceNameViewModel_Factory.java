/*
 * Produces TrackerDeviceNameViewModel objects from a DeviceRepository and a SmartAppAnalytics. get
 * resolves the two providers and passes them to newInstance, which calls the constructor, while
 * create builds the factory from providers. DeviceRepository is also the type that
 * Thirty6AvatarImagesUseCase_Factory requests, so both classes take their device data from the
 * same binding type.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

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
public final class TrackerDeviceNameViewModel_Factory implements Factory<TrackerDeviceNameViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public TrackerDeviceNameViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public TrackerDeviceNameViewModel get() {
    // Each call returns a separate view model, built from whatever the two providers return at
    // that moment, with the repository resolved before analytics.
    return newInstance(deviceRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static TrackerDeviceNameViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new TrackerDeviceNameViewModel_Factory(deviceRepositoryProvider, smartAppAnalyticsProvider);
  }

  public static TrackerDeviceNameViewModel newInstance(DeviceRepository deviceRepository,
      SmartAppAnalytics smartAppAnalytics) {
    return new TrackerDeviceNameViewModel(deviceRepository, smartAppAnalytics);
  }
}
