/*
 * Supplies PetAgeViewStateFactory by resolving a LocalisedStringV2 provider on each get() call. It
 * mirrors the name screen's view-state factory supplier and differs only in the type it builds.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetAgeViewStateFactory_Factory implements Factory<PetAgeViewStateFactory> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PetAgeViewStateFactory_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PetAgeViewStateFactory get() {
    // Each call constructs a new view-state factory with whatever string source the provider
    // returns at that moment.
    return newInstance(getLocalisedStringProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static PetAgeViewStateFactory_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PetAgeViewStateFactory_Factory(getLocalisedStringProvider);
  }

  public static PetAgeViewStateFactory newInstance(LocalisedStringV2 getLocalisedString) {
    return new PetAgeViewStateFactory(getLocalisedString);
  }
}
