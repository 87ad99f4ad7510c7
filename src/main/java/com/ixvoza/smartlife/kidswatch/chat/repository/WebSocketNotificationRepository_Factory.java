/*
 * Supplies WebSocketNotificationRepository instances by resolving an event history service and a
 * websocket notification mapper from their providers and passing both to the constructor. create
 * only stores the providers, get resolves them on each call, and newInstance is the one place the
 * constructor is invoked.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.network.eventhistory.EventHistoryService;
import com.ixvoza.smartlife.wrg.websocket.WebSocketNotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketNotificationRepository_Factory implements Factory<WebSocketNotificationRepository> {
  private final Provider<EventHistoryService> eventHistoryServiceProvider;

  private final Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider;

  public WebSocketNotificationRepository_Factory(
      Provider<EventHistoryService> eventHistoryServiceProvider,
      Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider) {
    this.eventHistoryServiceProvider = eventHistoryServiceProvider;
    this.webSocketNotificationMapperProvider = webSocketNotificationMapperProvider;
  }

  @Override
  public WebSocketNotificationRepository get() {
    // A new repository is built on every call, with the service resolved before the mapper.
    return newInstance(eventHistoryServiceProvider.get(), webSocketNotificationMapperProvider.get());
  }

  public static WebSocketNotificationRepository_Factory create(
      Provider<EventHistoryService> eventHistoryServiceProvider,
      Provider<WebSocketNotificationMapper> webSocketNotificationMapperProvider) {
    // The providers are kept unevaluated here; resolution waits until get.
    return new WebSocketNotificationRepository_Factory(eventHistoryServiceProvider, webSocketNotificationMapperProvider);
  }

  public static WebSocketNotificationRepository newInstance(
      EventHistoryService eventHistoryService, WebSocketNotificationMapper webSocketNotificationMapper) {
    // Callers that already hold both dependencies can use this directly and bypass the providers.
    return new WebSocketNotificationRepository(eventHistoryService, webSocketNotificationMapper);
  }
}
