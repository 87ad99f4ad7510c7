/*
 * Builds IncomingCallViewModelFactory objects from eight providers. get resolves every provider in
 * constructor order and passes the results to newInstance, which calls the constructor. create is
 * the static entry point that wraps the providers in a new factory. The ScopeMetadata here is
 * empty, while AudioManager_Factory, which supplies one of the inputs, carries Singleton scope
 * metadata.
 */
package com.ixvoza.smartlife.voip.call.incoming;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.avatar.AvatarRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.voip.IncomingCallWebRtcManager;
import com.ixvoza.smartlife.voip.call.audio.AudioManager;
import com.ixvoza.smartlife.voip.gateway.VoIPGateway;
import com.ixvoza.smartlife.voip.permission.CallPermissionStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingCallViewModelFactory_Factory implements Factory<IncomingCallViewModelFactory> {
  /**
   * Each provider field is final and set once in the constructor, and none is read before get is
   * called.
   */
  private final Provider<VoIPGateway> voIPGatewayProvider;

  private final Provider<IncomingCallWebRtcManager> incomingCallWebRtcManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<CallPermissionStatusRepository> callPermissionStatusRepositoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  /**
   * The constructor, create and newInstance all take their arguments by position in the same
   * order. All eight types differ, so a swapped pair fails to compile rather than wiring the wrong
   * object.
   */
  public IncomingCallViewModelFactory_Factory(Provider<VoIPGateway> voIPGatewayProvider,
      Provider<IncomingCallWebRtcManager> incomingCallWebRtcManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CallPermissionStatusRepository> callPermissionStatusRepositoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.voIPGatewayProvider = voIPGatewayProvider;
    this.incomingCallWebRtcManagerProvider = incomingCallWebRtcManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.callPermissionStatusRepositoryProvider = callPermissionStatusRepositoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  /**
   * All eight providers are called on every invocation, evaluated left to right as arguments. If
   * any provider throws, the exception stops construction before newInstance runs, and no
   * view-model factory is returned.
   */
  @Override
  public IncomingCallViewModelFactory get() {
    return newInstance(voIPGatewayProvider.get(), incomingCallWebRtcManagerProvider.get(), smartAppAnalyticsProvider.get(), deviceRepositoryProvider.get(), avatarRepositoryProvider.get(), audioManagerProvider.get(), callPermissionStatusRepositoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static IncomingCallViewModelFactory_Factory create(
      Provider<VoIPGateway> voIPGatewayProvider,
      Provider<IncomingCallWebRtcManager> incomingCallWebRtcManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CallPermissionStatusRepository> callPermissionStatusRepositoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new IncomingCallViewModelFactory_Factory(voIPGatewayProvider, incomingCallWebRtcManagerProvider, smartAppAnalyticsProvider, deviceRepositoryProvider, avatarRepositoryProvider, audioManagerProvider, callPermissionStatusRepositoryProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * Builds the view-model factory directly from objects the caller already has, skipping the
   * providers. It only forwards the eight arguments to the constructor.
   */
  public static IncomingCallViewModelFactory newInstance(VoIPGateway voIPGateway,
      IncomingCallWebRtcManager incomingCallWebRtcManager,
      SmartAppAnalytics smartAppAnalytics, DeviceRepository deviceRepository,
      AvatarRepository avatarRepository, AudioManager audioManager,
      CallPermissionStatusRepository callPermissionStatusRepository,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new IncomingCallViewModelFactory(voIPGateway, incomingCallWebRtcManager, smartAppAnalytics, deviceRepository, avatarRepository, audioManager, callPermissionStatusRepository, permissionsAnalyticsSender);
  }
}
