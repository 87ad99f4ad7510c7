/*
 * Produces WebViewFragment objects for Dagger from a single LocalisedStringV2 dependency held
 * behind a provider. create captures the provider, get resolves it, and newInstance calls the
 * fragment's constructor.
 */
package com.ixvoza.smartlife.appfoundation.fragments;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_Factory implements Factory<WebViewFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public WebViewFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public WebViewFragment get() {
    // Each call does a fresh lookup, so two fragments share one LocalisedStringV2 only if the
    // provider itself returns the same instance.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static WebViewFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new WebViewFragment_Factory(getLocalisedStringProvider);
  }

  public static WebViewFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new WebViewFragment(getLocalisedString);
  }
}
