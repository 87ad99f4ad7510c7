/*
 * Builds ChatConnectionStatusImpl from a ChatAvailabilityMapper provider and a WebSocket provider.
 * Each get() takes one value from each provider, in that order, and passes both to newInstance(),
 * which calls the constructor. The factory keeps only the two providers and makes a new object per
 * call.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.wrg.websocket.WebSocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
public final class ChatConnectionStatusImpl_Factory implements Factory<ChatConnectionStatusImpl> {
  private final Provider<ChatAvailabilityMapper> chatAvailabilityMapperProvider;

  private final Provider<WebSocket> chatWebSocketWrapperProvider;

  public ChatConnectionStatusImpl_Factory(
      Provider<ChatAvailabilityMapper> chatAvailabilityMapperProvider,
      Provider<WebSocket> chatWebSocketWrapperProvider) {
    this.chatAvailabilityMapperProvider = chatAvailabilityMapperProvider;
    this.chatWebSocketWrapperProvider = chatWebSocketWrapperProvider;
  }

  @Override
  public ChatConnectionStatusImpl get() {
    return newInstance(chatAvailabilityMapperProvider.get(), chatWebSocketWrapperProvider.get());
  }

  public static ChatConnectionStatusImpl_Factory create(
      Provider<ChatAvailabilityMapper> chatAvailabilityMapperProvider,
      Provider<WebSocket> chatWebSocketWrapperProvider) {
    return new ChatConnectionStatusImpl_Factory(chatAvailabilityMapperProvider, chatWebSocketWrapperProvider);
  }

  /**
   * Takes the mapper first and the socket second, matching the constructor.
   */
  public static ChatConnectionStatusImpl newInstance(
      ChatAvailabilityMapper chatAvailabilityMapper, WebSocket chatWebSocketWrapper) {
    return new ChatConnectionStatusImpl(chatAvailabilityMapper, chatWebSocketWrapper);
  }
}
