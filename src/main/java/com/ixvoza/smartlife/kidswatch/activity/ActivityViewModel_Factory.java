/*
 * Creates ActivityViewModel objects for Dagger from four dependencies: an activity repository, a
 * time provider, a device repository and a shared-devices repository. The constructor only stores
 * the providers. get resolves all four at call time and passes them to newInstance in the same
 * order the ActivityViewModel constructor declares them. create is a static shorthand for the
 * constructor, and newInstance accepts ready-made dependencies without any providers.
 */
package com.ixvoza.smartlife.kidswatch.activity;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.devicedetails.activity.ActivityRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;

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
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  // No null checks are made, so a null provider is accepted here and only fails with a
  // NullPointerException once get runs.
  public ActivityViewModel_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.timeProvider = timeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
  }

  @Override
  public ActivityViewModel get() {
    // Providers are read left to right. If the device repository provider throws, the activity
    // repository and time provider have already been resolved and their values are discarded.
    return newInstance(activityRepositoryProvider.get(), timeProvider.get(), deviceRepositoryProvider.get(), sharedDevicesRepositoryProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider, Provider<TimeProvider> timeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    return new ActivityViewModel_Factory(activityRepositoryProvider, timeProvider, deviceRepositoryProvider, sharedDevicesRepositoryProvider);
  }

  public static ActivityViewModel newInstance(ActivityRepository activityRepository,
      TimeProvider timeProvider, DeviceRepository deviceRepository,
      SharedDevicesRepository sharedDevicesRepository) {
    return new ActivityViewModel(activityRepository, timeProvider, deviceRepository, sharedDevicesRepository);
  }
}
