/*
 * Builds WebRtcPushNotificationTokenManager objects from four providers. The constructor and
 * create() only store the providers. Each get() takes one value from every provider and passes
 * them, in constructor order, to newInstance(), which calls the manager's constructor. The class
 * keeps no other state and caches nothing, so every get() yields a new manager.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.dataaccess.InstallationRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WebRtcPushNotificationTokenManager_Factory implements Factory<WebRtcPushNotificationTokenManager> {
  private final Provider<UpdatePushNotificationToken> updatePushNotificationTokenProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  public WebRtcPushNotificationTokenManager_Factory(
      Provider<UpdatePushNotificationToken> updatePushNotificationTokenProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider) {
    this.updatePushNotificationTokenProvider = updatePushNotificationTokenProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
  }

  @Override
  public WebRtcPushNotificationTokenManager get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. A
    // provider that throws ends the call before any manager is built.
    return newInstance(updatePushNotificationTokenProvider.get(), installationRepositoryProvider.get(), deviceRepositoryProvider.get(), webRtcConfigRepositoryProvider.get());
  }

  public static WebRtcPushNotificationTokenManager_Factory create(
      Provider<UpdatePushNotificationToken> updatePushNotificationTokenProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider) {
    return new WebRtcPushNotificationTokenManager_Factory(updatePushNotificationTokenProvider, installationRepositoryProvider, deviceRepositoryProvider, webRtcConfigRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a manager without going through
   * providers.
   */
  public static WebRtcPushNotificationTokenManager newInstance(
      UpdatePushNotificationToken updatePushNotificationToken,
      InstallationRepository installationRepository, DeviceRepository deviceRepository,
      WebRtcConfigRepository webRtcConfigRepository) {
    return new WebRtcPushNotificationTokenManager(updatePushNotificationToken, installationRepository, deviceRepository, webRtcConfigRepository);
  }
}
