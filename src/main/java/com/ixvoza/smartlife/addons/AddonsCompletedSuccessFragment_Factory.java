/*
 * Creates AddonsCompletedSuccessFragment instances that need one localised-string dependency.
 * create() wraps a provider in a factory, and get() resolves that provider and hands the value to
 * newInstance, which invokes the fragment's constructor.
 */
package com.ixvoza.smartlife.addons;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} implementation for {@link AddonsCompletedSuccessFragment}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonsCompletedSuccessFragment_Factory implements Factory<AddonsCompletedSuccessFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public AddonsCompletedSuccessFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public AddonsCompletedSuccessFragment get() {
    // The provider is resolved again on each get(), so the factory holds no fragment and every
    // call constructs a new one.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static AddonsCompletedSuccessFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new AddonsCompletedSuccessFragment_Factory(getLocalisedStringProvider);
  }

  // Static entry point for callers that already hold the dependency and need no provider.
  public static AddonsCompletedSuccessFragment newInstance(
      LocalisedStringV2 getLocalisedString) {
    return new AddonsCompletedSuccessFragment(getLocalisedString);
  }
}
