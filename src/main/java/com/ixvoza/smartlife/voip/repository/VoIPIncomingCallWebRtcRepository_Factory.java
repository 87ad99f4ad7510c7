/*
 * Builds VoIPIncomingCallWebRtcRepository objects from a call-status event bus, an audio manager,
 * a peer connection factory and an SDP signal-strength mapper. The four providers are captured by
 * create() or the constructor, and get() resolves all of them before passing the values through
 * newInstance() to the repository constructor. The class carries Singleton scope metadata, yet
 * get() itself builds a new repository on each call.
 */
package com.ixvoza.smartlife.voip.repository;

import com.ixvoza.smartlife.voip.call.audio.AudioManager;
import com.ixvoza.smartlife.voip.peer.VoipPeerConnectionFactory;
import com.ixvoza.smartlife.voip.usecase.SdpSignalStrengthMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is metadata only: keeping a single repository depends on the caller caching this factory's
 * output, not on anything in get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoIPIncomingCallWebRtcRepository_Factory implements Factory<VoIPIncomingCallWebRtcRepository> {
  private final Provider<CallStatusEventBus> callStatusEventBusProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<VoipPeerConnectionFactory> voipPeerConnectionFactoryProvider;

  private final Provider<SdpSignalStrengthMapper> sdpSignalStrengthMapperProvider;

  public VoIPIncomingCallWebRtcRepository_Factory(
      Provider<CallStatusEventBus> callStatusEventBusProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<VoipPeerConnectionFactory> voipPeerConnectionFactoryProvider,
      Provider<SdpSignalStrengthMapper> sdpSignalStrengthMapperProvider) {
    this.callStatusEventBusProvider = callStatusEventBusProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.voipPeerConnectionFactoryProvider = voipPeerConnectionFactoryProvider;
    this.sdpSignalStrengthMapperProvider = sdpSignalStrengthMapperProvider;
  }

  @Override
  public VoIPIncomingCallWebRtcRepository get() {
    // Providers are resolved left to right in constructor order: event bus, audio manager, peer
    // connection factory, then signal-strength mapper. If one provider throws an exception, the
    // later ones are never called.
    return newInstance(callStatusEventBusProvider.get(), audioManagerProvider.get(), voipPeerConnectionFactoryProvider.get(), sdpSignalStrengthMapperProvider.get());
  }

  public static VoIPIncomingCallWebRtcRepository_Factory create(
      Provider<CallStatusEventBus> callStatusEventBusProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<VoipPeerConnectionFactory> voipPeerConnectionFactoryProvider,
      Provider<SdpSignalStrengthMapper> sdpSignalStrengthMapperProvider) {
    return new VoIPIncomingCallWebRtcRepository_Factory(callStatusEventBusProvider, audioManagerProvider, voipPeerConnectionFactoryProvider, sdpSignalStrengthMapperProvider);
  }

  public static VoIPIncomingCallWebRtcRepository newInstance(CallStatusEventBus callStatusEventBus,
      AudioManager audioManager, VoipPeerConnectionFactory voipPeerConnectionFactory,
      SdpSignalStrengthMapper sdpSignalStrengthMapper) {
    // Arguments are passed straight through in parameter order, with no null checks here.
    return new VoIPIncomingCallWebRtcRepository(callStatusEventBus, audioManager, voipPeerConnectionFactory, sdpSignalStrengthMapper);
  }
}
