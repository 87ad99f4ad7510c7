/*
 * Builds DeviceSubscriptionUseCase objects for the Dagger graph from six dependency providers. The
 * providers are captured once at construction. Each get() asks every provider for a value and
 * passes the values to newInstance, which calls the use-case constructor, so every call yields a
 * distinct use case. create is the static way to build the factory, and newInstance lets callers
 * build a use case from values they already hold.
 */
package com.ixvoza.smartlife.dashboard.subscription;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.avatar.AvatarRepository;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceSubscriptionUseCase_Factory implements Factory<DeviceSubscriptionUseCase> {
  /**
   * Providers are kept instead of instances, so no dependency is resolved until get() runs. Each
   * get() receives whatever the provider returns at that moment.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SubscriptionsV3Repository> subscriptionsRepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public DeviceSubscriptionUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public DeviceSubscriptionUseCase get() {
    // Providers are queried in constructor-argument order: device, subscriptions, catalog, avatar,
    // localisation, analytics. Whether those values are shared between use cases depends on each
    // provider, not on this factory. If a provider throws, the providers after it are not asked.
    return newInstance(deviceRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), avatarRepositoryProvider.get(), localisationManagerProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static DeviceSubscriptionUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsV3Repository> subscriptionsRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    // Passes the six providers through unchanged, in the order the constructor takes them.
    return new DeviceSubscriptionUseCase_Factory(deviceRepositoryProvider, subscriptionsRepositoryProvider, deviceCatalogRepositoryProvider, avatarRepositoryProvider, localisationManagerProvider, smartAppAnalyticsProvider);
  }

  public static DeviceSubscriptionUseCase newInstance(DeviceRepository deviceRepository,
      SubscriptionsV3Repository subscriptionsRepository,
      DeviceCatalogRepository deviceCatalogRepository, AvatarRepository avatarRepository,
      LocalisationManager localisationManager, SmartAppAnalytics smartAppAnalytics) {
    // Values reach the constructor exactly as received; no checks or caching happen here.
    return new DeviceSubscriptionUseCase(deviceRepository, subscriptionsRepository, deviceCatalogRepository, avatarRepository, localisationManager, smartAppAnalytics);
  }
}
