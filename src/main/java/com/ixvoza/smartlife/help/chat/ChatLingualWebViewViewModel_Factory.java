/*
 * Supplies ChatLingualWebViewViewModel instances for dependency injection from a single
 * LocalisationManager provider. The provider is resolved on every get() call and the result is
 * handed to the view model constructor.
 */
package com.ixvoza.smartlife.help.chat;

import com.ixvoza.smartlife.translations.LocalisationManager;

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
public final class ChatLingualWebViewViewModel_Factory implements Factory<ChatLingualWebViewViewModel> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  public ChatLingualWebViewViewModel_Factory(
      Provider<LocalisationManager> localisationManagerProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
  }

  @Override
  public ChatLingualWebViewViewModel get() {
    // Resolves the provider on each call and returns a new view model. Nothing here keeps or
    // reuses a view model between calls.
    return newInstance(localisationManagerProvider.get());
  }

  public static ChatLingualWebViewViewModel_Factory create(
      Provider<LocalisationManager> localisationManagerProvider) {
    return new ChatLingualWebViewViewModel_Factory(localisationManagerProvider);
  }

  public static ChatLingualWebViewViewModel newInstance(LocalisationManager localisationManager) {
    return new ChatLingualWebViewViewModel(localisationManager);
  }
}
