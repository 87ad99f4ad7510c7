/*
 * Builds ChatWebRtcConnectionLifecycleManager objects for Dagger from five dependencies:
 * authentication, WebRTC registration, WRG registration, the chat WebRTC gateway and the chat
 * state clearer. The constructor and create only store the five providers, so nothing is resolved
 * until get runs. get then pulls one value from each provider and hands them to newInstance, which
 * calls the manager's constructor. Callers that already hold resolved dependencies can call
 * newInstance directly and skip the providers.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcGateway;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcRegistrationUseCase;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWrgRegistrationRepository;
import com.ixvoza.smartlife.wrg.state.ChatStateClearer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata, and this class keeps no instance. Every
 * direct call to get therefore builds a new manager, and any single shared instance must come from
 * whatever caches this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatWebRtcConnectionLifecycleManager_Factory implements Factory<ChatWebRtcConnectionLifecycleManager> {
  // The five provider fields are final and set once in the constructor. Each one is asked for a
  // value on every get call, so the lifetime of each dependency depends on how its own provider is
  // bound.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ChatWebRtcRegistrationUseCase> webRtcRegistrationUseCaseProvider;

  private final Provider<ChatWrgRegistrationRepository> wrgRegistrationRepositoryProvider;

  private final Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider;

  private final Provider<ChatStateClearer> chatStateClearerProvider;

  public ChatWebRtcConnectionLifecycleManager_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ChatWebRtcRegistrationUseCase> webRtcRegistrationUseCaseProvider,
      Provider<ChatWrgRegistrationRepository> wrgRegistrationRepositoryProvider,
      Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider,
      Provider<ChatStateClearer> chatStateClearerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.webRtcRegistrationUseCaseProvider = webRtcRegistrationUseCaseProvider;
    this.wrgRegistrationRepositoryProvider = wrgRegistrationRepositoryProvider;
    this.chatWebRtcGatewayProvider = chatWebRtcGatewayProvider;
    this.chatStateClearerProvider = chatStateClearerProvider;
  }

  @Override
  public ChatWebRtcConnectionLifecycleManager get() {
    // Providers are resolved left to right in constructor-parameter order. If any provider throws,
    // the later ones are not asked and no manager is built.
    return newInstance(authenticationManagerProvider.get(), webRtcRegistrationUseCaseProvider.get(), wrgRegistrationRepositoryProvider.get(), chatWebRtcGatewayProvider.get(), chatStateClearerProvider.get());
  }

  public static ChatWebRtcConnectionLifecycleManager_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ChatWebRtcRegistrationUseCase> webRtcRegistrationUseCaseProvider,
      Provider<ChatWrgRegistrationRepository> wrgRegistrationRepositoryProvider,
      Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider,
      Provider<ChatStateClearer> chatStateClearerProvider) {
    return new ChatWebRtcConnectionLifecycleManager_Factory(authenticationManagerProvider, webRtcRegistrationUseCaseProvider, wrgRegistrationRepositoryProvider, chatWebRtcGatewayProvider, chatStateClearerProvider);
  }

  // Both construction paths go through this single static method, because get also delegates here.
  // As a result, get and direct callers build the manager identically.
  public static ChatWebRtcConnectionLifecycleManager newInstance(
      AuthenticationManager authenticationManager,
      ChatWebRtcRegistrationUseCase webRtcRegistrationUseCase,
      ChatWrgRegistrationRepository wrgRegistrationRepository, ChatWebRtcGateway chatWebRtcGateway,
      ChatStateClearer chatStateClearer) {
    return new ChatWebRtcConnectionLifecycleManager(authenticationManager, webRtcRegistrationUseCase, wrgRegistrationRepository, chatWebRtcGateway, chatStateClearer);
  }
}
