/*
 * Builds FullChatRegisterUseCase objects for Dagger from three dependencies: a WebRTC
 * configuration repository, a chat WebRTC gateway and a chat state clearer. create or the
 * constructor stores the providers. get() asks each provider for a value and forwards the results
 * to newInstance, which calls the use case's constructor. Each get() yields a new use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;
import com.ixvoza.smartlife.wrg.state.ChatStateClearer;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullChatRegisterUseCase_Factory implements Factory<FullChatRegisterUseCase> {
  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider;

  private final Provider<ChatStateClearer> chatStateClearerProvider;

  public FullChatRegisterUseCase_Factory(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider,
      Provider<ChatStateClearer> chatStateClearerProvider) {
    // Only stores the providers. No dependency is resolved until get() runs.
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.chatWebRtcGatewayProvider = chatWebRtcGatewayProvider;
    this.chatStateClearerProvider = chatStateClearerProvider;
  }

  @Override
  public FullChatRegisterUseCase get() {
    // All three providers are queried on every call, in the same order as the use case's
    // constructor parameters. Nothing is memoized here.
    return newInstance(webRtcConfigRepositoryProvider.get(), chatWebRtcGatewayProvider.get(), chatStateClearerProvider.get());
  }

  public static FullChatRegisterUseCase_Factory create(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider,
      Provider<ChatStateClearer> chatStateClearerProvider) {
    return new FullChatRegisterUseCase_Factory(webRtcConfigRepositoryProvider, chatWebRtcGatewayProvider, chatStateClearerProvider);
  }

  // Direct construction path for callers that already hold the three dependencies, skipping the
  // providers entirely.
  public static FullChatRegisterUseCase newInstance(
      WebRtcConfigRepository webRtcConfigRepository, ChatWebRtcGateway chatWebRtcGateway,
      ChatStateClearer chatStateClearer) {
    return new FullChatRegisterUseCase(webRtcConfigRepository, chatWebRtcGateway, chatStateClearer);
  }
}
