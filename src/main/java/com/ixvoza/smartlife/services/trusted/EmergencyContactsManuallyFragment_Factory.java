/*
 * Creates EmergencyContactsManuallyFragment instances for dependency injection, passing each one
 * the LocalisedStringV2 taken from a provider.
 */
package com.ixvoza.smartlife.services.trusted;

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
public final class EmergencyContactsManuallyFragment_Factory implements Factory<EmergencyContactsManuallyFragment> {
  // Queried on every get call, so each fragment receives whatever instance the provider returns at
  // that moment.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public EmergencyContactsManuallyFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public EmergencyContactsManuallyFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static EmergencyContactsManuallyFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new EmergencyContactsManuallyFragment_Factory(getLocalisedStringProvider);
  }

  // Builds a fragment directly from a given LocalisedStringV2, without going through a provider.
  public static EmergencyContactsManuallyFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new EmergencyContactsManuallyFragment(getLocalisedString);
  }
}
