/*
 * Builds OutgoingCallViewModelFactory, the object that OutgoingCallFragment receives in its
 * constructor. It is made from six collaborators: the outgoing call WebRTC manager, analytics,
 * audio manager, call rating repository, device repository and avatar repository. Providers are
 * stored at construction, and each get resolves all six in parameter order before calling
 * newInstance. The fragment factory asks its provider on every get, so each fragment can receive a
 * fresh view model factory unless the component caches one.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.avatar.AvatarRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.voip.OutgoingCallWebRtcManager;
import com.ixvoza.smartlife.voip.call.audio.AudioManager;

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
public final class OutgoingCallViewModelFactory_Factory implements Factory<OutgoingCallViewModelFactory> {
  private final Provider<OutgoingCallWebRtcManager> outgoingCallWebRtcManagerProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<AudioManager> audioManagerProvider;

  // This is the same CallRatingRepository type that CallRatingViewModel_Factory consumes.
  // OutgoingCallViewModelFactory and CallRatingViewModel share one repository only if its binding
  // caches instances; with an unscoped binding each gets its own.
  private final Provider<CallRatingRepository> callRatingRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public OutgoingCallViewModelFactory_Factory(
      Provider<OutgoingCallWebRtcManager> outgoingCallWebRtcManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CallRatingRepository> callRatingRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider) {
    this.outgoingCallWebRtcManagerProvider = outgoingCallWebRtcManagerProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.callRatingRepositoryProvider = callRatingRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public OutgoingCallViewModelFactory get() {
    // Resolution runs left to right, so outgoingCallWebRtcManagerProvider is always asked first
    // and avatarRepositoryProvider last. An exception from any provider leaves the later ones
    // uncalled.
    return newInstance(outgoingCallWebRtcManagerProvider.get(), smartAppAnalyticsProvider.get(), audioManagerProvider.get(), callRatingRepositoryProvider.get(), deviceRepositoryProvider.get(), avatarRepositoryProvider.get());
  }

  public static OutgoingCallViewModelFactory_Factory create(
      Provider<OutgoingCallWebRtcManager> outgoingCallWebRtcManagerProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CallRatingRepository> callRatingRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider) {
    return new OutgoingCallViewModelFactory_Factory(outgoingCallWebRtcManagerProvider, smartAppAnalyticsProvider, audioManagerProvider, callRatingRepositoryProvider, deviceRepositoryProvider, avatarRepositoryProvider);
  }

  // Takes objects that are already resolved, so a caller holding the six collaborators can build
  // the view model factory without providers. No argument is checked for null here.
  public static OutgoingCallViewModelFactory newInstance(
      OutgoingCallWebRtcManager outgoingCallWebRtcManager, SmartAppAnalytics smartAppAnalytics,
      AudioManager audioManager, CallRatingRepository callRatingRepository,
      DeviceRepository deviceRepository, AvatarRepository avatarRepository) {
    return new OutgoingCallViewModelFactory(outgoingCallWebRtcManager, smartAppAnalytics, audioManager, callRatingRepository, deviceRepository, avatarRepository);
  }
}
