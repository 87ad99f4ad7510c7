/*
 * Produces TryAgainErrorFragment objects for Dagger, each given the LocalisedStringV2 that the
 * stored provider returns when get is called. create stores the provider, and newInstance performs
 * the constructor call.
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
public final class TryAgainErrorFragment_Factory implements Factory<TryAgainErrorFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public TryAgainErrorFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public TryAgainErrorFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static TryAgainErrorFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new TryAgainErrorFragment_Factory(getLocalisedStringProvider);
  }

  /**
   * Can be called directly with an already resolved LocalisedStringV2, skipping the provider; get
   * also ends up here.
   */
  public static TryAgainErrorFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new TryAgainErrorFragment(getLocalisedString);
  }
}
