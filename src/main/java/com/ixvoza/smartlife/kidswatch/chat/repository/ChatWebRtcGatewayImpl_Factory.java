/*
 * Assembles ChatWebRtcGatewayImpl from sixteen dependencies, each held as a provider. The
 * constructor and create() just store the providers. get() calls every provider once, in field
 * order, and hands the sixteen values to newInstance(), which calls the gateway constructor in the
 * same order. The factory keeps no built gateway, so each get() produces a new one, and the
 * singleton scope it records has to be enforced by whatever holds the factory. The inputs include
 * a WebSocket, registration and access-token delegates, message delegates and a
 * WorkManagerMessageEnqueuer, all passed through unchanged.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.kidswatch.chat.work.WorkManagerMessageEnqueuer;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences;
import com.ixvoza.smartlife.wrg.registration.chat.ChatRegistrationStatusUpdateDelegate;
import com.ixvoza.smartlife.wrg.registration.chat.RegisterOrReRegisterChatClient;
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;
import com.ixvoza.smartlife.wrg.repository.accesstoken.ChatAccessTokenDelegate;
import com.ixvoza.smartlife.wrg.websocket.WebSocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
public final class ChatWebRtcGatewayImpl_Factory implements Factory<ChatWebRtcGatewayImpl> {
  /**
   * Holds a provider of WebRtcSessionDetailsProvider, so two layers of provision are involved.
   * Calling get() on this field yields the details-provider object that the gateway receives.
   */
  private final Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider;

  /**
   * WebSocket provider. Each gateway built receives one socket object, taken at get() time.
   */
  private final Provider<WebSocket> webSocketProvider;

  /**
   * Typed for ChatWrgPreferences though named wrgPreferencesProvider. Its value lands in the
   * wrgPreferences parameter of newInstance().
   */
  private final Provider<ChatWrgPreferences> wrgPreferencesProvider;

  private final Provider<RegisterOrReRegisterChatClient> registerOrReRegisterClientProvider;

  private final Provider<ChatRegistrationStatusUpdateDelegate> registrationStatusUpdateDelegateProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  /**
   * Named timeProvider like a plain dependency, but it holds a Provider of TimeProvider. The
   * gateway therefore gets a TimeProvider instance, not this wrapper.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Supplies the ChatAccessTokenDelegate the gateway is given. Like every dependency here, it is
   * fetched only when get() runs.
   */
  private final Provider<ChatAccessTokenDelegate> accessTokenDelegateProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  /**
   * Declared as ChatConnectionStatus, not ChatConnectionStatusImpl, so the caller decides which
   * binding supplies it.
   */
  private final Provider<ChatConnectionStatus> chatConnectionStatusProvider;

  private final Provider<WebSocketNotificationRepository> webSocketNotificationRepositoryProvider;

  /**
   * ChatSessionRepository provider, resolved on every get() along with the rest. It is not shared
   * between gateways unless its binding is scoped.
   */
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  /**
   * IncomingMessageDelegate, MessageStatusUpdateDelegate and SendMessageDelegate are separate
   * providers, each resolved independently on every get().
   */
  private final Provider<IncomingMessageDelegate> incomingMessageDelegateProvider;

  private final Provider<MessageStatusUpdateDelegate> messageStatusUpdateDelegateProvider;

  private final Provider<WorkManagerMessageEnqueuer> workManagerMessageEnqueuerProvider;

  private final Provider<SendMessageDelegate> sendMessageDelegateProvider;

  /**
   * The parameter order here fixes the field order and must match the order used by get() and
   * newInstance(). The constructor only assigns fields, so no provider is called until get().
   */
  public ChatWebRtcGatewayImpl_Factory(
      Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider,
      Provider<WebSocket> webSocketProvider,
      Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<RegisterOrReRegisterChatClient> registerOrReRegisterClientProvider,
      Provider<ChatRegistrationStatusUpdateDelegate> registrationStatusUpdateDelegateProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ChatAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<WebSocketNotificationRepository> webSocketNotificationRepositoryProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<IncomingMessageDelegate> incomingMessageDelegateProvider,
      Provider<MessageStatusUpdateDelegate> messageStatusUpdateDelegateProvider,
      Provider<WorkManagerMessageEnqueuer> workManagerMessageEnqueuerProvider,
      Provider<SendMessageDelegate> sendMessageDelegateProvider) {
    this.webRtcSessionDetailsProvider = webRtcSessionDetailsProvider;
    this.webSocketProvider = webSocketProvider;
    this.wrgPreferencesProvider = wrgPreferencesProvider;
    this.registerOrReRegisterClientProvider = registerOrReRegisterClientProvider;
    this.registrationStatusUpdateDelegateProvider = registrationStatusUpdateDelegateProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.timeProvider = timeProvider;
    this.accessTokenDelegateProvider = accessTokenDelegateProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.webSocketNotificationRepositoryProvider = webSocketNotificationRepositoryProvider;
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
    this.incomingMessageDelegateProvider = incomingMessageDelegateProvider;
    this.messageStatusUpdateDelegateProvider = messageStatusUpdateDelegateProvider;
    this.workManagerMessageEnqueuerProvider = workManagerMessageEnqueuerProvider;
    this.sendMessageDelegateProvider = sendMessageDelegateProvider;
  }

  @Override
  public ChatWebRtcGatewayImpl get() {
    // Each get() makes sixteen provider calls, left to right. If one throws, the providers after
    // it are never called and no gateway is built. Providers bound without scope build fresh
    // dependencies for every gateway.
    return newInstance(webRtcSessionDetailsProvider.get(), webSocketProvider.get(), wrgPreferencesProvider.get(), registerOrReRegisterClientProvider.get(), registrationStatusUpdateDelegateProvider.get(), webRtcConfigRepositoryProvider.get(), timeProvider.get(), accessTokenDelegateProvider.get(), smartAppAnalyticsProvider.get(), chatConnectionStatusProvider.get(), webSocketNotificationRepositoryProvider.get(), chatSessionRepositoryProvider.get(), incomingMessageDelegateProvider.get(), messageStatusUpdateDelegateProvider.get(), workManagerMessageEnqueuerProvider.get(), sendMessageDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order.
   */
  public static ChatWebRtcGatewayImpl_Factory create(
      Provider<WebRtcSessionDetailsProvider> webRtcSessionDetailsProvider,
      Provider<WebSocket> webSocketProvider, Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<RegisterOrReRegisterChatClient> registerOrReRegisterClientProvider,
      Provider<ChatRegistrationStatusUpdateDelegate> registrationStatusUpdateDelegateProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ChatAccessTokenDelegate> accessTokenDelegateProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<WebSocketNotificationRepository> webSocketNotificationRepositoryProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<IncomingMessageDelegate> incomingMessageDelegateProvider,
      Provider<MessageStatusUpdateDelegate> messageStatusUpdateDelegateProvider,
      Provider<WorkManagerMessageEnqueuer> workManagerMessageEnqueuerProvider,
      Provider<SendMessageDelegate> sendMessageDelegateProvider) {
    return new ChatWebRtcGatewayImpl_Factory(webRtcSessionDetailsProvider, webSocketProvider, wrgPreferencesProvider, registerOrReRegisterClientProvider, registrationStatusUpdateDelegateProvider, webRtcConfigRepositoryProvider, timeProvider, accessTokenDelegateProvider, smartAppAnalyticsProvider, chatConnectionStatusProvider, webSocketNotificationRepositoryProvider, chatSessionRepositoryProvider, incomingMessageDelegateProvider, messageStatusUpdateDelegateProvider, workManagerMessageEnqueuerProvider, sendMessageDelegateProvider);
  }

  /**
   * Builds a gateway directly from already-resolved objects, for callers that bypass providers.
   * The argument order is the constructor's.
   */
  public static ChatWebRtcGatewayImpl newInstance(
      WebRtcSessionDetailsProvider webRtcSessionDetailsProvider, WebSocket webSocket,
      ChatWrgPreferences wrgPreferences,
      RegisterOrReRegisterChatClient registerOrReRegisterClient,
      ChatRegistrationStatusUpdateDelegate registrationStatusUpdateDelegate,
      WebRtcConfigRepository webRtcConfigRepository, TimeProvider timeProvider,
      ChatAccessTokenDelegate accessTokenDelegate, SmartAppAnalytics smartAppAnalytics,
      ChatConnectionStatus chatConnectionStatus,
      WebSocketNotificationRepository webSocketNotificationRepository,
      ChatSessionRepository chatSessionRepository, IncomingMessageDelegate incomingMessageDelegate,
      MessageStatusUpdateDelegate messageStatusUpdateDelegate,
      WorkManagerMessageEnqueuer workManagerMessageEnqueuer, SendMessageDelegate sendMessageDelegate) {
    return new ChatWebRtcGatewayImpl(webRtcSessionDetailsProvider, webSocket, wrgPreferences, registerOrReRegisterClient, registrationStatusUpdateDelegate, webRtcConfigRepository, timeProvider, accessTokenDelegate, smartAppAnalytics, chatConnectionStatus, webSocketNotificationRepository, chatSessionRepository, incomingMessageDelegate, messageStatusUpdateDelegate, workManagerMessageEnqueuer, sendMessageDelegate);
  }
}
