/*
 * Builds VBikeWelcomeGuestFragment with its one dependency, a LocalisedStringV2. create() or the
 * constructor stores the provider; get() resolves it and passes the result to newInstance, which
 * calls the fragment constructor, so each call returns a new fragment.
 */
package com.ixvoza.smartlife.onboarding.vbike;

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
public final class VBikeWelcomeGuestFragment_Factory implements Factory<VBikeWelcomeGuestFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringV2Provider;

  public VBikeWelcomeGuestFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    this.getLocalisedStringV2Provider = getLocalisedStringV2Provider;
  }

  @Override
  public VBikeWelcomeGuestFragment get() {
    // The provider is queried on every get(), not once at construction, so the binding's scope
    // decides whether fragments share one string source.
    return newInstance(getLocalisedStringV2Provider.get());
  }

  public static VBikeWelcomeGuestFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    return new VBikeWelcomeGuestFragment_Factory(getLocalisedStringV2Provider);
  }

  public static VBikeWelcomeGuestFragment newInstance(LocalisedStringV2 getLocalisedStringV2) {
    return new VBikeWelcomeGuestFragment(getLocalisedStringV2);
  }
}
