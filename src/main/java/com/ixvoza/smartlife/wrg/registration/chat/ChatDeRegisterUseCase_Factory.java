/*
 * Supplies ChatDeRegisterUseCase to Dagger by combining a WrgService with ChatWrgPreferences. The
 * two providers are stored at construction and resolved only when get runs. newInstance then
 * passes both values to the use case constructor, service first and preferences second.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences;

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
    "rawtypes"
})
public final class ChatDeRegisterUseCase_Factory implements Factory<ChatDeRegisterUseCase> {
  private final Provider<WrgService> wrgServiceProvider;

  private final Provider<ChatWrgPreferences> wrgPreferencesProvider;

  public ChatDeRegisterUseCase_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<ChatWrgPreferences> wrgPreferencesProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.wrgPreferencesProvider = wrgPreferencesProvider;
  }

  @Override
  public ChatDeRegisterUseCase get() {
    // Both providers are resolved on every call, so two get calls build two use cases, and those
    // share dependencies only if the providers themselves return shared instances.
    return newInstance(wrgServiceProvider.get(), wrgPreferencesProvider.get());
  }

  public static ChatDeRegisterUseCase_Factory create(
      Provider<WrgService> wrgServiceProvider,
      Provider<ChatWrgPreferences> wrgPreferencesProvider) {
    return new ChatDeRegisterUseCase_Factory(wrgServiceProvider, wrgPreferencesProvider);
  }

  public static ChatDeRegisterUseCase newInstance(WrgService wrgService,
      ChatWrgPreferences wrgPreferences) {
    return new ChatDeRegisterUseCase(wrgService, wrgPreferences);
  }
}
