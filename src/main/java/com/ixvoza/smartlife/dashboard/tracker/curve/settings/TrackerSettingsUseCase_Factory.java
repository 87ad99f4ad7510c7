/*
 * Supplies TrackerSettingsUseCase objects to Dagger built from a DeviceRepository and a
 * SubscriptionsV3Repository. create stores a Provider for each repository, get resolves both on
 * every call, and newInstance passes them to the constructor in that order.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository;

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
public final class TrackerSettingsUseCase_Factory implements Factory<TrackerSettingsUseCase> {
  // Both repositories are kept as Providers and only resolved inside get, so building the factory
  // does not build either repository.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider;

  public TrackerSettingsUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionsV3RepositoryProvider = subscriptionsV3RepositoryProvider;
  }

  @Override
  public TrackerSettingsUseCase get() {
    // The device repository is fetched before the subscriptions repository; an exception from the
    // first means the second provider is never asked.
    return newInstance(deviceRepositoryProvider.get(), subscriptionsV3RepositoryProvider.get());
  }

  public static TrackerSettingsUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsV3RepositoryProvider) {
    return new TrackerSettingsUseCase_Factory(deviceRepositoryProvider, subscriptionsV3RepositoryProvider);
  }

  public static TrackerSettingsUseCase newInstance(DeviceRepository deviceRepository,
      SubscriptionsV3Repository subscriptionsV3Repository) {
    return new TrackerSettingsUseCase(deviceRepository, subscriptionsV3Repository);
  }
}
