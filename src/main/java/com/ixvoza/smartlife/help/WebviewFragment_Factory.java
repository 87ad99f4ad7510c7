/*
 * Builds WebviewFragment instances for Dagger injection. It takes a LocalisedStringV2 from its
 * provider and passes it to the fragment's constructor.
 */
package com.ixvoza.smartlife.help;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebviewFragment_Factory implements Factory<WebviewFragment> {
  // Held for the factory's lifetime and queried on every get(), so each new fragment receives
  // whatever the provider returns at that moment.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public WebviewFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public WebviewFragment get() {
    // No instance is cached here, so two calls give two distinct fragments.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static WebviewFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new WebviewFragment_Factory(getLocalisedStringProvider);
  }

  public static WebviewFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new WebviewFragment(getLocalisedString);
  }
}
