/*
 * A Dagger factory that creates OpenSourceLibFragment from a LocalisedStringV2 supplied by a
 * provider. create wraps the provider, and newInstance lets callers pass the value directly.
 */
package com.ixvoza.smartlife.about.opensource;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenSourceLibFragment_Factory implements Factory<OpenSourceLibFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public OpenSourceLibFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public OpenSourceLibFragment get() {
    // The provider is queried again on every call, so each get returns a new fragment built with
    // whatever value the provider yields at that moment.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static OpenSourceLibFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new OpenSourceLibFragment_Factory(getLocalisedStringProvider);
  }

  public static OpenSourceLibFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new OpenSourceLibFragment(getLocalisedString);
  }
}
