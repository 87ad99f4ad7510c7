/*
 * Builds PersonalDetailsFragment objects, each given the LocalisedStringV2 value that a single
 * provider supplies. create wraps the provider, and each get makes a new fragment through
 * newInstance.
 */
package com.ixvoza.smartlife.dashboard;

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
public final class PersonalDetailsFragment_Factory implements Factory<PersonalDetailsFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PersonalDetailsFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PersonalDetailsFragment get() {
    // The provider is queried on every get, not in the constructor, so each fragment receives
    // whatever LocalisedStringV2 the binding yields at that moment.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static PersonalDetailsFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PersonalDetailsFragment_Factory(getLocalisedStringProvider);
  }

  public static PersonalDetailsFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new PersonalDetailsFragment(getLocalisedString);
  }
}
