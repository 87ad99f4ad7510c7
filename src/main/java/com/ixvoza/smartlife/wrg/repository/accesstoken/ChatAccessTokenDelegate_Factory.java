/*
 * Creates ChatAccessTokenDelegate instances from four providers: the voice and chat network
 * service, the session details provider, the chat preferences and the re-registration delegate.
 * create captures the providers once. get then resolves all four in constructor order and passes
 * them to newInstance, which calls the constructor. The scope metadata is empty, so each get
 * returns a new delegate.
 */
package com.ixvoza.smartlife.wrg.repository.accesstoken;

import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService;
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences;
import com.ixvoza.smartlife.wrg.registration.chat.ChatReRegistrationDelegate;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names the Chat qualifier, and the empty scope metadata means no caching
 * happens in this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatAccessTokenDelegate_Factory implements Factory<ChatAccessTokenDelegate> {
  private final Provider<VoiceAndChatService> voiceAndChatServiceProvider;

  // The field name differs from its WebRtcSessionDetailsProvider type, but it is still passed as
  // the second constructor argument, after the service.
  private final Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider;

  private final Provider<ChatWrgPreferences> wrgPreferencesProvider;

  private final Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider;

  public ChatAccessTokenDelegate_Factory(
      Provider<VoiceAndChatService> voiceAndChatServiceProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider) {
    this.voiceAndChatServiceProvider = voiceAndChatServiceProvider;
    this.webRtcChatDetailsProvider = webRtcChatDetailsProvider;
    this.wrgPreferencesProvider = wrgPreferencesProvider;
    this.reRegistrationDelegateProvider = reRegistrationDelegateProvider;
  }

  @Override
  public ChatAccessTokenDelegate get() {
    // Providers are evaluated left to right, so an exception from one stops the rest and nothing
    // is constructed.
    return newInstance(voiceAndChatServiceProvider.get(), webRtcChatDetailsProvider.get(), wrgPreferencesProvider.get(), reRegistrationDelegateProvider.get());
  }

  public static ChatAccessTokenDelegate_Factory create(
      Provider<VoiceAndChatService> voiceAndChatServiceProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider) {
    return new ChatAccessTokenDelegate_Factory(voiceAndChatServiceProvider, webRtcChatDetailsProvider, wrgPreferencesProvider, reRegistrationDelegateProvider);
  }

  // Values go to the constructor by position, so this parameter order has to stay in step with the
  // ChatAccessTokenDelegate constructor.
  public static ChatAccessTokenDelegate newInstance(VoiceAndChatService voiceAndChatService,
      WebRtcSessionDetailsProvider webRtcChatDetails, ChatWrgPreferences wrgPreferences,
      ChatReRegistrationDelegate reRegistrationDelegate) {
    return new ChatAccessTokenDelegate(voiceAndChatService, webRtcChatDetails, wrgPreferences, reRegistrationDelegate);
  }
}
