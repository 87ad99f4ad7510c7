/*
 * Supplies WebviewErrorFragment instances to Dagger through constructor injection of a single
 * LocalisedStringV2. create stores the provider, and each get call resolves it and hands the value
 * to newInstance, which constructs the fragment.
 */
package com.ixvoza.smartlife.appfoundation;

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
public final class WebviewErrorFragment_Factory implements Factory<WebviewErrorFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public WebviewErrorFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public WebviewErrorFragment get() {
    // The provider is resolved anew on each call, so every get returns a separate fragment
    // instance.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static WebviewErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new WebviewErrorFragment_Factory(getLocalisedStringProvider);
  }

  // Lets a caller holding a resolved LocalisedStringV2 build the fragment directly, bypassing the
  // provider.
  public static WebviewErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new WebviewErrorFragment(getLocalisedString);
  }
}
