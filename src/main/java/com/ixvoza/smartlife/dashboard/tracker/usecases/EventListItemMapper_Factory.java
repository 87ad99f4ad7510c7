/*
 * Builds EventListItemMapper instances from a LocalisedStringV2 and a TranslationHelper. create()
 * captures both providers, get() resolves them in constructor order, and newInstance() invokes the
 * constructor. Nothing is cached, so each get() returns a separate mapper.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.translations.TranslationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventListItemMapper_Factory implements Factory<EventListItemMapper> {
  private final Provider<LocalisedStringV2> localisedStringProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  public EventListItemMapper_Factory(Provider<LocalisedStringV2> localisedStringProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.localisedStringProvider = localisedStringProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  @Override
  public EventListItemMapper get() {
    // The localised-string provider is queried before the translation helper. If it throws, the
    // helper is never requested and no mapper is built.
    return newInstance(localisedStringProvider.get(), translationHelperProvider.get());
  }

  public static EventListItemMapper_Factory create(
      Provider<LocalisedStringV2> localisedStringProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    return new EventListItemMapper_Factory(localisedStringProvider, translationHelperProvider);
  }

  /**
   * Lets callers build a mapper from objects they already hold, without any provider lookup.
   */
  public static EventListItemMapper newInstance(LocalisedStringV2 localisedString,
      TranslationHelper translationHelper) {
    return new EventListItemMapper(localisedString, translationHelper);
  }
}
