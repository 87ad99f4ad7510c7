/*
 * Dagger Factory for UnverifiableProductIdErrorFragment that holds a single LocalisedStringV2
 * provider. get() reads that provider and passes its value to newInstance, which runs the fragment
 * constructor.
 */
package com.ixvoza.smartlife.appfoundation.fragments.error.onboarding;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UnverifiableProductIdErrorFragment_Factory implements Factory<UnverifiableProductIdErrorFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public UnverifiableProductIdErrorFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public UnverifiableProductIdErrorFragment get() {
    // The provider is called on every get(), so whether fragments share one LocalisedStringV2
    // depends on how that provider is bound. A null provider throws NullPointerException here
    // rather than at construction.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static UnverifiableProductIdErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new UnverifiableProductIdErrorFragment_Factory(getLocalisedStringProvider);
  }

  public static UnverifiableProductIdErrorFragment newInstance(
      LocalisedStringV2 getLocalisedString) {
    return new UnverifiableProductIdErrorFragment(getLocalisedString);
  }
}
