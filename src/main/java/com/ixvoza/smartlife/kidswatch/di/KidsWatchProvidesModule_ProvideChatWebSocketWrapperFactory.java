/*
 * Builds the WebSocket bound under the Chat qualifier and recorded with Singleton scope. It pulls
 * five dependencies from their providers and passes them, with the module, to
 * provideChatWebSocketWrapper. The constructor only stores the providers, so nothing is resolved
 * until get runs. get keeps no instance, so every call resolves all five providers again and asks
 * the module for a socket. create wraps providers, while the static provide method accepts values
 * that are already resolved.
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
 * The scope string records the binding as Singleton. The qualifier string marks it with the Chat
 * qualifier, so injection points must carry that qualifier to receive this WebSocket.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KidsWatchProvidesModule_ProvideChatWebSocketWrapperFactory implements Factory<WebSocket> {
  private final KidsWatchProvidesModule module;

  private final Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider;

  private final Provider<WebSocketMessageMapper> webSocketMessageMapperProvider;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<WebSocketRequestFactory> webSocketRequestFactoryProvider;

  // This field is a Provider of TimeProvider, like the other provider fields, despite its name;
  // its get returns the TimeProvider.
  private final Provider<TimeProvider> timeProvider;

  public KidsWatchProvidesModule_ProvideChatWebSocketWrapperFactory(KidsWatchProvidesModule module,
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
    // The providers are resolved left to right before the module method runs. An exception from
    // any of them stops the call before a socket is built.
    return provideChatWebSocketWrapper(module, webSocketNotificationMapperProvider.get(), webSocketMessageMapperProvider.get(), httpClientFactoryProvider.get(), webSocketRequestFactoryProvider.get(), timeProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideChatWebSocketWrapperFactory create(
      KidsWatchProvidesModule module,
      Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider,
      Provider<WebSocketMessageMapper> webSocketMessageMapperProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<WebSocketRequestFactory> webSocketRequestFactoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new KidsWatchProvidesModule_ProvideChatWebSocketWrapperFactory(module, webSocketNotificationMapperProvider, webSocketMessageMapperProvider, httpClientFactoryProvider, webSocketRequestFactoryProvider, timeProvider);
  }

  public static WebSocket provideChatWebSocketWrapper(KidsWatchProvidesModule module,
      WebSocketNotificationMapper webSocketNotificationMapper,
      WebSocketMessageMapper webSocketMessageMapper, HttpClientFactory httpClientFactory,
      WebSocketRequestFactory webSocketRequestFactory, TimeProvider timeProvider) {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideChatWebSocketWrapper(webSocketNotificationMapper, webSocketMessageMapper, httpClientFactory, webSocketRequestFactory, timeProvider));
  }
}
