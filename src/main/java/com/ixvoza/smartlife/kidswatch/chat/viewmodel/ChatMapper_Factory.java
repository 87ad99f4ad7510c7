/*
 * Supplies ChatMapper instances from a TimeProvider and a LocalisedStringV2. Both are held as
 * providers and resolved only when get() is called. Because ChatMapper_Factory is itself a Factory
 * of ChatMapper, it can be handed to any constructor that takes a Provider of ChatMapper.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.common.TimeProvider;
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
public final class ChatMapper_Factory implements Factory<ChatMapper> {
  // Named timeProvider, but this holds a Provider of TimeProvider; get() on it returns the
  // TimeProvider given to ChatMapper.
  private final Provider<TimeProvider> timeProvider;

  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public ChatMapper_Factory(Provider<TimeProvider> timeProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.timeProvider = timeProvider;
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public ChatMapper get() {
    return newInstance(timeProvider.get(), localisedStringV2Provider.get());
  }

  public static ChatMapper_Factory create(Provider<TimeProvider> timeProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new ChatMapper_Factory(timeProvider, localisedStringV2Provider);
  }

  public static ChatMapper newInstance(TimeProvider timeProvider,
      LocalisedStringV2 localisedStringV2) {
    return new ChatMapper(timeProvider, localisedStringV2);
  }
}
