/*
 * Dagger factory that builds a DateProvider. get() pulls a LocalisedStringV2 from the injected
 * Provider on every call and passes it to the DateProvider constructor, so each call yields a new
 * instance. create wraps a Provider in a factory, and newInstance builds a DateProvider directly
 * from a value the caller already holds.
 */
package com.ixvoza.smartlife.commonui.customviews.dateSelector;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateProvider_Factory implements Factory<DateProvider> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DateProvider_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DateProvider get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static DateProvider_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new DateProvider_Factory(getLocalisedStringProvider);
  }

  public static DateProvider newInstance(LocalisedStringV2 getLocalisedString) {
    return new DateProvider(getLocalisedString);
  }
}
