/*
 * Supplies ChatSessionRepository objects whose only dependency is ChatWrgPreferences, resolved
 * from a provider on each get call.
 */
package com.ixvoza.smartlife.wrg.repository;

import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata. get itself still builds a new repository on
 * every call, so a single shared instance depends on the component wrapping this factory in a
 * caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatSessionRepository_Factory implements Factory<ChatSessionRepository> {
  private final Provider<ChatWrgPreferences> wrgPreferencesProvider;

  public ChatSessionRepository_Factory(Provider<ChatWrgPreferences> wrgPreferencesProvider) {
    this.wrgPreferencesProvider = wrgPreferencesProvider;
  }

  @Override
  public ChatSessionRepository get() {
    return newInstance(wrgPreferencesProvider.get());
  }

  public static ChatSessionRepository_Factory create(
      Provider<ChatWrgPreferences> wrgPreferencesProvider) {
    return new ChatSessionRepository_Factory(wrgPreferencesProvider);
  }

  public static ChatSessionRepository newInstance(ChatWrgPreferences wrgPreferences) {
    return new ChatSessionRepository(wrgPreferences);
  }
}
