/*
 * Builds a VoIPWebRtcGatewayImpl from ten dependencies, among them a session details provider, a
 * WebSocket, registration helpers, an access token delegate and the call status event bus. Each
 * dependency is held as a Provider and resolved only when get() runs, which passes one instance of
 * each, in constructor order, to newInstance. The class carries the same VoIP qualifier as the
 * WebRtcSessionDetailsProvider factory, plus Singleton scope metadata, yet get() itself calls the
 * constructor each time and caches nothing.
 */
package com.ixvoza.smartlife.voip.gateway;

import com.ixvoza.smartlife.voip.VoIPConnectionStatus;
import com.ixvoza.smartlife.voip.notification.SessionStatusNotificationDelegate;
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences;
import com.ixvoza.smartlife.voip.registration.RegisterOrReRegisterVoIPClient;
import com.ixvoza.smartlife.voip.registration.VoIPRegistrationStatusUpdateDelegate;
import com.ixvoza.smartlife.voip.repository.CallStatusEventBus;
import com.ixvoza.smartlife.voip.repository.VoIPAccessTokenDelegate;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;
import com.ixvoza.smartlife.wrg.websocket.WebSocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
public final class VoIPWebRtcGatewayImpl_Factory implements Factory<VoIPWebRtcGatewayImpl> {
  /**
   * Like every provider field here, this one is read only in get(); creating the factory resolves
   * none of them.
   */
  private final Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider;

  private final Provider<WebSocket> webSocketProvider;

  private final Provider<VoIPWrgPreferences> wrgPreferencesProvider;

  private final Provider<RegisterOrReRegisterVoIPClient> registerOrReRegisterClientProvider;

  private final Provider<VoIPRegistrationStatusUpdateDelegate> registrationStatusUpdateDelegateProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<VoIPAccessTokenDelegate> accessTokenDelegateProvider;

  private final Provider<SessionStatusNotificationDelegate> sessionStatusNotificationDelegateProvider;

  private final Provider<CallStatusEventBus> callStatusEventBusProvider;

  private final Provider<VoIPConnectionStatus> voIPConnectionStatusProvider;

  /**
   * Only stores references; a null provider is not rejected here and shows up as a
   * NullPointerException on the first get().
   */
  public VoIPWebRtcGatewayImpl_Factory(
      Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider,
      Provider<WebSocket> webSocketProvider, Provider<VoIPWrgPreferences> wrgPreferencesProvider,
      Provider<RegisterOrReRegisterVoIPClient> registerOrReRegisterClientProvider,
      Provider<VoIPRegistrationStatusUpdateDelegate> registrationStatusUpdateDelegateProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<VoIPAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<SessionStatusNotificationDelegate> sessionStatusNotificationDelegateProvider,
      Provider<CallStatusEventBus> callStatusEventBusProvider,
      Provider<VoIPConnectionStatus> voIPConnectionStatusProvider) {
    this.webRtcSessionDetailsProvider = webRtcSessionDetailsProvider;
    this.webSocketProvider = webSocketProvider;
    this.wrgPreferencesProvider = wrgPreferencesProvider;
    this.registerOrReRegisterClientProvider = registerOrReRegisterClientProvider;
    this.registrationStatusUpdateDelegateProvider = registrationStatusUpdateDelegateProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.accessTokenDelegateProvider = accessTokenDelegateProvider;
    this.sessionStatusNotificationDelegateProvider = sessionStatusNotificationDelegateProvider;
    this.callStatusEventBusProvider = callStatusEventBusProvider;
    this.voIPConnectionStatusProvider = voIPConnectionStatusProvider;
  }

  @Override
  public VoIPWebRtcGatewayImpl get() {
    // Every call resolves all ten providers again, so a provider that returns a new object each
    // time gives each gateway its own WebSocket, event bus and so on. Providers are called left to
    // right, and one that throws aborts the remaining calls and the construction.
    return newInstance(webRtcSessionDetailsProvider.get(), webSocketProvider.get(), wrgPreferencesProvider.get(), registerOrReRegisterClientProvider.get(), registrationStatusUpdateDelegateProvider.get(), webRtcConfigRepositoryProvider.get(), accessTokenDelegateProvider.get(), sessionStatusNotificationDelegateProvider.get(), callStatusEventBusProvider.get(), voIPConnectionStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor taking the same ten providers in the same order; it
   * performs no checks and calls no provider.
   */
  public static VoIPWebRtcGatewayImpl_Factory create(
      Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider,
      Provider<WebSocket> webSocketProvider, Provider<VoIPWrgPreferences> wrgPreferencesProvider,
      Provider<RegisterOrReRegisterVoIPClient> registerOrReRegisterClientProvider,
      Provider<VoIPRegistrationStatusUpdateDelegate> registrationStatusUpdateDelegateProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<VoIPAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<SessionStatusNotificationDelegate> sessionStatusNotificationDelegateProvider,
      Provider<CallStatusEventBus> callStatusEventBusProvider,
      Provider<VoIPConnectionStatus> voIPConnectionStatusProvider) {
    return new VoIPWebRtcGatewayImpl_Factory(webRtcSessionDetailsProvider, webSocketProvider, wrgPreferencesProvider, registerOrReRegisterClientProvider, registrationStatusUpdateDelegateProvider, webRtcConfigRepositoryProvider, accessTokenDelegateProvider, sessionStatusNotificationDelegateProvider, callStatusEventBusProvider, voIPConnectionStatusProvider);
  }

  /**
   * Builds the gateway straight from resolved objects, bypassing the providers. Argument order
   * must match the VoIPWebRtcGatewayImpl constructor, and any change to that constructor's
   * parameter list needs the same change here, in get(), create(), the constructor and the fields.
   */
  public static VoIPWebRtcGatewayImpl newInstance(
      WebRtcSessionDetailsProvider webRtcSessionDetailsProvider, WebSocket webSocket,
      VoIPWrgPreferences wrgPreferences,
      RegisterOrReRegisterVoIPClient registerOrReRegisterClient,
      VoIPRegistrationStatusUpdateDelegate registrationStatusUpdateDelegate,
      WebRtcConfigRepository webRtcConfigRepository,
      VoIPAccessTokenDelegate accessTokenDelegate,
      SessionStatusNotificationDelegate sessionStatusNotificationDelegate,
      CallStatusEventBus callStatusEventBus, VoIPConnectionStatus voIPConnectionStatus) {
    return new VoIPWebRtcGatewayImpl(webRtcSessionDetailsProvider, webSocket, wrgPreferences, registerOrReRegisterClient, registrationStatusUpdateDelegate, webRtcConfigRepository, accessTokenDelegate, sessionStatusNotificationDelegate, callStatusEventBus, voIPConnectionStatus);
  }
}
