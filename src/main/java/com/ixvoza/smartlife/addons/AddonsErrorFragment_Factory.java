/*
 * Supplies AddonsErrorFragment objects to Dagger in the same way as the success-fragment factory.
 * The stored LocalisedStringV2 provider is resolved in get() and passed to the fragment
 * constructor through newInstance.
 */
package com.ixvoza.smartlife.addons;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} implementation for {@link AddonsErrorFragment}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonsErrorFragment_Factory implements Factory<AddonsErrorFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public AddonsErrorFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public AddonsErrorFragment get() {
    // Each call yields a new fragment, since no instance is cached here.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static AddonsErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new AddonsErrorFragment_Factory(getLocalisedStringProvider);
  }

  // Builds the fragment from a value already in hand, without any provider lookup.
  public static AddonsErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new AddonsErrorFragment(getLocalisedString);
  }
}
