/*
 * Creates InfoDialogFragment instances, each built around a LocalisedStringV2 obtained from the
 * held provider. get() resolves that provider and delegates to newInstance, and create wraps a
 * provider in a new factory.
 */
package com.ixvoza.smartlife.onboarding.catalog;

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
public final class InfoDialogFragment_Factory implements Factory<InfoDialogFragment> {
  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  public InfoDialogFragment_Factory(Provider<LocalisedStringV2> localisedStringV2Provider) {
    this.localisedStringV2Provider = localisedStringV2Provider;
  }

  @Override
  public InfoDialogFragment get() {
    // A new dialog fragment is constructed on each call, using whatever string object the provider
    // yields at that moment.
    return newInstance(localisedStringV2Provider.get());
  }

  public static InfoDialogFragment_Factory create(
      Provider<LocalisedStringV2> localisedStringV2Provider) {
    return new InfoDialogFragment_Factory(localisedStringV2Provider);
  }

  public static InfoDialogFragment newInstance(LocalisedStringV2 localisedString) {
    return new InfoDialogFragment(localisedString);
  }
}
