/*
 * Constructs ServicesFragment instances with a LocalisedStringV2 passed to the constructor. get()
 * pulls the dependency from the held provider and passes it to newInstance. create wraps a
 * provider in a new factory, and newInstance lets code that already has the dependency build the
 * fragment directly.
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
public final class ServicesFragment_Factory implements Factory<ServicesFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ServicesFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ServicesFragment get() {
    // Each call makes a new fragment, and the provider binding decides whether the
    // LocalisedStringV2 is shared between fragments.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static ServicesFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ServicesFragment_Factory(getLocalisedStringProvider);
  }

  public static ServicesFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new ServicesFragment(getLocalisedString);
  }
}
