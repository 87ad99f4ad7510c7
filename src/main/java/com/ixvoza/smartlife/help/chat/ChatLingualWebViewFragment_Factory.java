/*
 * Supplies ChatLingualWebViewFragment instances for dependency injection. It holds providers for a
 * ViewModelProvider.Factory and a LocalisedStringV2, and each get() call resolves both and passes
 * them through newInstance to the fragment constructor.
 */
package com.ixvoza.smartlife.help.chat;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class ChatLingualWebViewFragment_Factory implements Factory<ChatLingualWebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ChatLingualWebViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ChatLingualWebViewFragment get() {
    // Each call asks both providers for a value and builds a new fragment, so no fragment is
    // cached here. The argument order matches the constructor.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static ChatLingualWebViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ChatLingualWebViewFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Builds the fragment directly from values the caller already has, without touching any
  // provider. get() routes through this.
  public static ChatLingualWebViewFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new ChatLingualWebViewFragment(viewModelFactory, getLocalisedString);
  }
}
