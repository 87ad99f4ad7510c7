/*
 * Builds ServicesSuccessFragment by constructor, passing in a LocalisedStringV2 taken from its
 * provider. get resolves the provider on every call and returns a fresh fragment, while
 * newInstance accepts a value directly for callers that already hold one.
 */
package com.ixvoza.smartlife.services;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
public final class ServicesSuccessFragment_Factory implements Factory<ServicesSuccessFragment> {
  // Resolved again on each get, so every new fragment receives whatever this provider returns at
  // that moment.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ServicesSuccessFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ServicesSuccessFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static ServicesSuccessFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ServicesSuccessFragment_Factory(getLocalisedStringProvider);
  }

  public static ServicesSuccessFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new ServicesSuccessFragment(getLocalisedString);
  }
}
