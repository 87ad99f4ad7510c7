/*
 * Builds ChatStateClearer objects from four dependencies: the chat preferences, a
 * shared-preference storage of WebRtcConfig, the session details provider and the
 * ChatSessionRepository. The component calls create with the four providers. Each get resolves
 * them in order and hands the values to newInstance, which invokes the constructor. The factory
 * holds no state besides the providers, and with empty scope metadata it returns a new clearer on
 * every call.
 */
package com.ixvoza.smartlife.wrg.state;

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage;
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig;
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences;
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatStateClearer_Factory implements Factory<ChatStateClearer> {
  private final Provider<ChatWrgPreferences> wrgPreferencesProvider;

  // The generic argument SPreferenceSingleValueStorage of WebRtcConfig must match the binding the
  // component supplies, since Provider types are checked at compile time.
  private final Provider<SPreferenceSingleValueStorage<WebRtcConfig>> webRtcConfigStorageProvider;

  private final Provider<WebRtcSessionDetailsProvider> webRtcChatSessionDetailsProvider;

  // The repository's own factory carries singleton scope metadata. If the component caches the
  // repository, every clearer receives the same instance even though each clearer is new.
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public ChatStateClearer_Factory(Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<SPreferenceSingleValueStorage<WebRtcConfig>> webRtcConfigStorageProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatSessionDetailsProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.wrgPreferencesProvider = wrgPreferencesProvider;
    this.webRtcConfigStorageProvider = webRtcConfigStorageProvider;
    this.webRtcChatSessionDetailsProvider = webRtcChatSessionDetailsProvider;
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public ChatStateClearer get() {
    // Resolution runs left to right, and a failure in any provider stops construction before later
    // providers are asked.
    return newInstance(wrgPreferencesProvider.get(), webRtcConfigStorageProvider.get(), webRtcChatSessionDetailsProvider.get(), chatSessionRepositoryProvider.get());
  }

  public static ChatStateClearer_Factory create(Provider<ChatWrgPreferences> wrgPreferencesProvider,
      Provider<SPreferenceSingleValueStorage<WebRtcConfig>> webRtcConfigStorageProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatSessionDetailsProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new ChatStateClearer_Factory(wrgPreferencesProvider, webRtcConfigStorageProvider, webRtcChatSessionDetailsProvider, chatSessionRepositoryProvider);
  }

  public static ChatStateClearer newInstance(ChatWrgPreferences wrgPreferences,
      SPreferenceSingleValueStorage<WebRtcConfig> webRtcConfigStorage,
      WebRtcSessionDetailsProvider webRtcChatSessionDetails,
      ChatSessionRepository chatSessionRepository) {
    return new ChatStateClearer(wrgPreferences, webRtcConfigStorage, webRtcChatSessionDetails, chatSessionRepository);
  }
}
