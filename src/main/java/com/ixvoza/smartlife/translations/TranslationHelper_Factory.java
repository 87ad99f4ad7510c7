/*
 * Creates TranslationHelper objects from a DefaultPreferences and a LocalisedStringV2, each
 * fetched from its provider when get() runs. When the LocalisedStringV2 provider is backed by
 * LocalisedStringV2_Factory, which caches nothing, each new helper also receives its own
 * LocalisedStringV2.
 */
package com.ixvoza.smartlife.translations;

import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationHelper_Factory implements Factory<TranslationHelper> {
  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public TranslationHelper_Factory(Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public TranslationHelper get() {
    // The preferences are resolved before the localised-string dependency, and a failure in either
    // provider stops construction.
    return newInstance(defaultPreferencesProvider.get(), getLocalisedStringProvider.get());
  }

  public static TranslationHelper_Factory create(
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new TranslationHelper_Factory(defaultPreferencesProvider, getLocalisedStringProvider);
  }

  public static TranslationHelper newInstance(DefaultPreferences defaultPreferences,
      LocalisedStringV2 getLocalisedString) {
    return new TranslationHelper(defaultPreferences, getLocalisedString);
  }
}
