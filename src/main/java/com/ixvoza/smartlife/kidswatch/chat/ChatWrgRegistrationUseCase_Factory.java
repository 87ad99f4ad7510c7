/*
 * Creates ChatWrgRegistrationUseCase objects from five dependencies: the active-kids-watch check,
 * the WebRTC config repository, the chat WebRTC gateway, the chat connection status and the
 * authentication manager. The constructor and create store only providers. get resolves each
 * provider once per call and passes the values to newInstance, which runs the use case
 * constructor. Callers that already hold the dependencies can use newInstance on its own.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcGateway;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped. Each get call returns a fresh
 * ChatWrgRegistrationUseCase rather than a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatWrgRegistrationUseCase_Factory implements Factory<ChatWrgRegistrationUseCase> {
  // This field is named doesUserHaveKidsWatchesProvider but has type
  // DoesUserHaveActiveKidsWatches. It feeds the first constructor argument.
  private final Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider;

  private final Provider<ChatConnectionStatus> chatConnectionStatusProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public ChatWrgRegistrationUseCase_Factory(
      Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.doesUserHaveKidsWatchesProvider = doesUserHaveKidsWatchesProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.chatWebRtcGatewayProvider = chatWebRtcGatewayProvider;
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public ChatWrgRegistrationUseCase get() {
    // The five values are fetched in parameter order. The connection-status and authentication
    // providers are therefore asked last, and they are never reached if an earlier provider
    // throws.
    return newInstance(doesUserHaveKidsWatchesProvider.get(), webRtcConfigRepositoryProvider.get(), chatWebRtcGatewayProvider.get(), chatConnectionStatusProvider.get(), authenticationManagerProvider.get());
  }

  public static ChatWrgRegistrationUseCase_Factory create(
      Provider<DoesUserHaveActiveKidsWatches> doesUserHaveKidsWatchesProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<ChatWebRtcGateway> chatWebRtcGatewayProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new ChatWrgRegistrationUseCase_Factory(doesUserHaveKidsWatchesProvider, webRtcConfigRepositoryProvider, chatWebRtcGatewayProvider, chatConnectionStatusProvider, authenticationManagerProvider);
  }

  // get routes through this method, so a change to the use case constructor needs only this call
  // and the parameter list to match.
  public static ChatWrgRegistrationUseCase newInstance(
      DoesUserHaveActiveKidsWatches doesUserHaveKidsWatches,
      WebRtcConfigRepository webRtcConfigRepository, ChatWebRtcGateway chatWebRtcGateway,
      ChatConnectionStatus chatConnectionStatus,
      AuthenticationManager authenticationManager) {
    return new ChatWrgRegistrationUseCase(doesUserHaveKidsWatches, webRtcConfigRepository, chatWebRtcGateway, chatConnectionStatus, authenticationManager);
  }
}
