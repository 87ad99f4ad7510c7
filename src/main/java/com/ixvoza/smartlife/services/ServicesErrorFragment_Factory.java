/*
 * Creates ServicesErrorFragment objects that receive a LocalisedStringV2 through their
 * constructor. get() resolves the dependency from its provider and delegates to newInstance, so
 * each get() yields a fresh fragment. create builds the factory from a provider, and newInstance
 * is the static path for callers that already hold the dependency.
 */
package com.ixvoza.smartlife.services;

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
public final class ServicesErrorFragment_Factory implements Factory<ServicesErrorFragment> {
  // The provider is not queried in the constructor, only inside get().
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ServicesErrorFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ServicesErrorFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static ServicesErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ServicesErrorFragment_Factory(getLocalisedStringProvider);
  }

  public static ServicesErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new ServicesErrorFragment(getLocalisedString);
  }
}
