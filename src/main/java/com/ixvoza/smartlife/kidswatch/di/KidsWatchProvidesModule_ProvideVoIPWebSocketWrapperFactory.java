/*
 * Supplies the WebSocket used for VoIP by resolving five collaborators and passing them to
 * KidsWatchProvidesModule.provideVoIPWebSocketWrapper. The two mappers, the HTTP client factory,
 * the request factory and the time source arrive only through providers, and they are resolved
 * only when get() runs. The binding is singleton-scoped and carries the VoIP qualifier, so it is
 * kept apart from any other WebSocket binding in the graph. The constructor and create() take the
 * providers in the same order as the module method's parameters, and that order must stay aligned.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory;
import com.ixvoza.smartlife.wrg.websocket.WebSocket;
import com.ixvoza.smartlife.wrg.websocket.WebSocketNotificationMapper;
import com.ixvoza.smartlife.wrg.websocket.model.WebSocketMessageMapper;
import com.ixvoza.smartlife.wrg.websocket.network.WebSocketRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The VoIP qualifier is part of the binding key, so an unqualified request for WebSocket does not
 * match this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideVoIPWebSocketWrapperFactory implements Factory<WebSocket> {
  private final KidsWatchProvidesModule module;

  private final Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider;

  private final Provider<WebSocketMessageMapper> webSocketMessageMapperProvider;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<WebSocketRequestFactory> webSocketRequestFactoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public KidsWatchProvidesModule_ProvideVoIPWebSocketWrapperFactory(
      KidsWatchProvidesModule module,
      Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider,
      Provider<WebSocketMessageMapper> webSocketMessageMapperProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<WebSocketRequestFactory> webSocketRequestFactoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.webSocketNotificationMapperProvider = webSocketNotificationMapperProvider;
    this.webSocketMessageMapperProvider = webSocketMessageMapperProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.webSocketRequestFactoryProvider = webSocketRequestFactoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public WebSocket get() {
    // Arguments are evaluated left to right, so the providers run in the order notification
    // mapper, message mapper, HTTP client factory, request factory and time provider on every
    // call, and each one that fails stops the rest.
    return provideVoIPWebSocketWrapper(module, webSocketNotificationMapperProvider.get(), webSocketMessageMapperProvider.get(), httpClientFactoryProvider.get(), webSocketRequestFactoryProvider.get(), timeProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideVoIPWebSocketWrapperFactory create(
      KidsWatchProvidesModule module,
      Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider,
      Provider<WebSocketMessageMapper> webSocketMessageMapperProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<WebSocketRequestFactory> webSocketRequestFactoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new KidsWatchProvidesModule_ProvideVoIPWebSocketWrapperFactory(module, webSocketNotificationMapperProvider, webSocketMessageMapperProvider, httpClientFactoryProvider, webSocketRequestFactoryProvider, timeProvider);
  }

  public static WebSocket provideVoIPWebSocketWrapper(KidsWatchProvidesModule instance,
      WebSocketNotificationMapper webSocketNotificationMapper,
      WebSocketMessageMapper webSocketMessageMapper, HttpClientFactory httpClientFactory,
      WebSocketRequestFactory webSocketRequestFactory, TimeProvider timeProvider) {
    // A null socket from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVoIPWebSocketWrapper(webSocketNotificationMapper, webSocketMessageMapper, httpClientFactory, webSocketRequestFactory, timeProvider));
  }
}
