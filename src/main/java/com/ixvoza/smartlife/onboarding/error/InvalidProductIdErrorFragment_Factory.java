/*
 * Produces InvalidProductIdErrorFragment objects, each built around a LocalisedStringV2 taken from
 * the stored provider. get() is the path Dagger uses; newInstance is the bare constructor call,
 * usable with a value the caller already has.
 */
package com.ixvoza.smartlife.onboarding.error;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvalidProductIdErrorFragment_Factory implements Factory<InvalidProductIdErrorFragment> {
  /**
   * Final and kept exactly as passed in; no null check is made here.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public InvalidProductIdErrorFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public InvalidProductIdErrorFragment get() {
    // Every call yields a new fragment and queries the provider again.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static InvalidProductIdErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new InvalidProductIdErrorFragment_Factory(getLocalisedStringProvider);
  }

  public static InvalidProductIdErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new InvalidProductIdErrorFragment(getLocalisedString);
  }
}
