/*
 * Creates IncomingCallWebRtcManagerImpl objects for Dagger from nine dependencies: the WebSocket,
 * the session and incoming-call WebRTC repositories, the call-state and call-status event buses,
 * the progress repository, an SDP CNAME mapper, analytics and the WebRTC gateway implementation.
 * The constructor stores one provider per dependency. get() resolves all nine and forwards them to
 * newInstance(), which calls the manager's constructor with the parameters in the same order.
 * create() is the static way to build the factory from the providers.
 */
package com.ixvoza.smartlife.voip;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.voip.analytics.SdpCnameMapper;
import com.ixvoza.smartlife.voip.gateway.VoIPWebRtcGatewayImpl;
import com.ixvoza.smartlife.voip.repository.CallStatusEventBus;
import com.ixvoza.smartlife.voip.repository.IncomingCallProgressRepository;
import com.ixvoza.smartlife.voip.repository.IncomingCallStateEventBus;
import com.ixvoza.smartlife.voip.repository.VoIPIncomingCallWebRtcRepository;
import com.ixvoza.smartlife.voip.repository.VoIPSessionRepository;
import com.ixvoza.smartlife.wrg.websocket.WebSocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the VoIP qualifier are recorded here only as metadata. The factory
 * itself keeps no manager and builds a new one on every get(), so this class alone does not make
 * the manager a single shared object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
public final class IncomingCallWebRtcManagerImpl_Factory implements Factory<IncomingCallWebRtcManagerImpl> {
  /**
   * Dependencies are held as unresolved providers, so nothing is requested from them while the
   * factory is being constructed or wired up; resolution happens only inside get().
   */
  private final Provider<WebSocket> webSocketProvider;

  private final Provider<VoIPSessionRepository> voIPSessionRepositoryProvider;

  private final Provider<IncomingCallStateEventBus> incomingCallStateEventBusProvider;

  private final Provider<IncomingCallProgressRepository> incomingCallProgressRepositoryProvider;

  private final Provider<VoIPIncomingCallWebRtcRepository> voIPWebRtcIncomingCallRepositoryProvider;

  private final Provider<CallStatusEventBus> callStatusEventBusProvider;

  private final Provider<SdpCnameMapper> sdpCnameMapperProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<VoIPWebRtcGatewayImpl> voIPWebRtcGatewayImplProvider;

  public IncomingCallWebRtcManagerImpl_Factory(Provider<WebSocket> webSocketProvider,
      Provider<VoIPSessionRepository> voIPSessionRepositoryProvider,
      Provider<IncomingCallStateEventBus> incomingCallStateEventBusProvider,
      Provider<IncomingCallProgressRepository> incomingCallProgressRepositoryProvider,
      Provider<VoIPIncomingCallWebRtcRepository> voIPWebRtcIncomingCallRepositoryProvider,
      Provider<CallStatusEventBus> callStatusEventBusProvider,
      Provider<SdpCnameMapper> sdpCnameMapperProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<VoIPWebRtcGatewayImpl> voIPWebRtcGatewayImplProvider) {
    // Assignments follow the parameter list one to one. No null check is made here, so a missing
    // provider shows up only when get() dereferences it.
    this.webSocketProvider = webSocketProvider;
    this.voIPSessionRepositoryProvider = voIPSessionRepositoryProvider;
    this.incomingCallStateEventBusProvider = incomingCallStateEventBusProvider;
    this.incomingCallProgressRepositoryProvider = incomingCallProgressRepositoryProvider;
    this.voIPWebRtcIncomingCallRepositoryProvider = voIPWebRtcIncomingCallRepositoryProvider;
    this.callStatusEventBusProvider = callStatusEventBusProvider;
    this.sdpCnameMapperProvider = sdpCnameMapperProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.voIPWebRtcGatewayImplProvider = voIPWebRtcGatewayImplProvider;
  }

  @Override
  public IncomingCallWebRtcManagerImpl get() {
    // The nine providers are resolved left to right, from the WebSocket through the gateway, and
    // then one new manager is built. If any provider throws, the providers after it are never
    // asked and no manager is created.
    return newInstance(webSocketProvider.get(), voIPSessionRepositoryProvider.get(), incomingCallStateEventBusProvider.get(), incomingCallProgressRepositoryProvider.get(), voIPWebRtcIncomingCallRepositoryProvider.get(), callStatusEventBusProvider.get(), sdpCnameMapperProvider.get(), smartAppAnalyticsProvider.get(), voIPWebRtcGatewayImplProvider.get());
  }

  public static IncomingCallWebRtcManagerImpl_Factory create(
      Provider<WebSocket> webSocketProvider,
      Provider<VoIPSessionRepository> voIPSessionRepositoryProvider,
      Provider<IncomingCallStateEventBus> incomingCallStateEventBusProvider,
      Provider<IncomingCallProgressRepository> incomingCallProgressRepositoryProvider,
      Provider<VoIPIncomingCallWebRtcRepository> voIPWebRtcIncomingCallRepositoryProvider,
      Provider<CallStatusEventBus> callStatusEventBusProvider,
      Provider<SdpCnameMapper> sdpCnameMapperProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<VoIPWebRtcGatewayImpl> voIPWebRtcGatewayImplProvider) {
    // This takes the same arguments in the same order as the public constructor and simply
    // delegates to it.
    return new IncomingCallWebRtcManagerImpl_Factory(webSocketProvider, voIPSessionRepositoryProvider, incomingCallStateEventBusProvider, incomingCallProgressRepositoryProvider, voIPWebRtcIncomingCallRepositoryProvider, callStatusEventBusProvider, sdpCnameMapperProvider, smartAppAnalyticsProvider, voIPWebRtcGatewayImplProvider);
  }

  /**
   * This can be used without providers when all nine dependencies are already at hand. get()
   * relies on it, so the constructor call exists in one place only.
   */
  public static IncomingCallWebRtcManagerImpl newInstance(WebSocket webSocket,
      VoIPSessionRepository voIPSessionRepository,
      IncomingCallStateEventBus incomingCallStateEventBus,
      IncomingCallProgressRepository incomingCallProgressRepository,
      VoIPIncomingCallWebRtcRepository voIPWebRtcIncomingCallRepository,
      CallStatusEventBus callStatusEventBus, SdpCnameMapper sdpCnameMapper,
      SmartAppAnalytics smartAppAnalytics, VoIPWebRtcGatewayImpl voIPWebRtcGatewayImpl) {
    return new IncomingCallWebRtcManagerImpl(webSocket, voIPSessionRepository, incomingCallStateEventBus, incomingCallProgressRepository, voIPWebRtcIncomingCallRepository, callStatusEventBus, sdpCnameMapper, smartAppAnalytics, voIPWebRtcGatewayImpl);
  }
}
