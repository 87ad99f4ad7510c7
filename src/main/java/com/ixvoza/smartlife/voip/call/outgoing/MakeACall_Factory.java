/*
 * Assembles MakeACall from six collaborators: the VoIP session repository, audio manager, peer
 * connection wrapper, WebSocket, call repository and analytics. The six providers are fixed when
 * the factory is built through create or the constructor. Each get call then resolves all six in
 * parameter order and passes the results to newInstance. No call state is kept here, so each get
 * yields a separate MakeACall. Whether those calls share sessions or sockets is decided only by
 * how the providers are bound.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.voip.call.audio.AudioManager;
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper;
import com.ixvoza.smartlife.voip.repository.CallRepository;
import com.ixvoza.smartlife.voip.repository.VoIPSessionRepository;
import com.ixvoza.smartlife.wrg.websocket.WebSocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.ixvoza.smartlife.voip.di.VoIP"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakeACall_Factory implements Factory<MakeACall> {
  private final Provider<VoIPSessionRepository> sessionRepositoryProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<PeerConnectionWrapper> peerConnectionProvider;

  private final Provider<WebSocket> webSocketProvider;

  private final Provider<CallRepository> callRepositoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // Stores the providers only and resolves nothing until get, so building this factory cannot fail
  // because a dependency is unavailable.
  public MakeACall_Factory(Provider<VoIPSessionRepository> sessionRepositoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PeerConnectionWrapper> peerConnectionProvider, Provider<WebSocket> webSocketProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.peerConnectionProvider = peerConnectionProvider;
    this.webSocketProvider = webSocketProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public MakeACall get() {
    // Providers are invoked left to right. An exception from webSocketProvider therefore stops the
    // call after the first three have been resolved and before callRepositoryProvider and
    // smartAppAnalyticsProvider are asked.
    return newInstance(sessionRepositoryProvider.get(), audioManagerProvider.get(), peerConnectionProvider.get(), webSocketProvider.get(), callRepositoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static MakeACall_Factory create(Provider<VoIPSessionRepository> sessionRepositoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PeerConnectionWrapper> peerConnectionProvider, Provider<WebSocket> webSocketProvider,
      Provider<CallRepository> callRepositoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new MakeACall_Factory(sessionRepositoryProvider, audioManagerProvider, peerConnectionProvider, webSocketProvider, callRepositoryProvider, smartAppAnalyticsProvider);
  }

  public static MakeACall newInstance(VoIPSessionRepository sessionRepository,
      AudioManager audioManager, PeerConnectionWrapper peerConnectionWrapper, WebSocket webSocket,
      CallRepository callRepository, SmartAppAnalytics smartAppAnalytics) {
    return new MakeACall(sessionRepository, audioManager, peerConnectionWrapper, webSocket, callRepository, smartAppAnalytics);
  }
}
