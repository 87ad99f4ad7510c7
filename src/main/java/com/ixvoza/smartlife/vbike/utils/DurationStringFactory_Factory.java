/*
 * Builds DurationStringFactory objects, injecting a LocalisedStringV2 obtained from a Provider on
 * each get() call. newInstance calls the constructor directly, and create() wraps a given provider
 * in a new factory. The class holds no state beyond that one provider reference.
 */
package com.ixvoza.smartlife.vbike.utils;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link DurationStringFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DurationStringFactory_Factory implements Factory<DurationStringFactory> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DurationStringFactory_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DurationStringFactory get() {
    // The provider is resolved per call, so whether two results share one LocalisedStringV2
    // depends on that binding's scope.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static DurationStringFactory_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new DurationStringFactory_Factory(getLocalisedStringProvider);
  }

  public static DurationStringFactory newInstance(LocalisedStringV2 getLocalisedString) {
    return new DurationStringFactory(getLocalisedString);
  }
}
