/*
 * Builds KYCErrorFragment instances for Dagger by pulling a ViewModelProvider.Factory and a
 * LocalisedStringV2 from two providers and passing them to the fragment's constructor. create()
 * wraps the two providers into this factory, get() resolves them and forwards to newInstance(),
 * and newInstance() is the direct path when both dependencies are already in hand.
 */
package com.ixvoza.smartlife.onboarding.kyc;

import androidx.lifecycle.ViewModelProvider;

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
public final class KYCErrorFragment_Factory implements Factory<KYCErrorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public KYCErrorFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public KYCErrorFragment get() {
    // Both providers are queried on every call and nothing is cached here, so each call yields a
    // new fragment, and whether its dependencies are shared depends on how those providers are
    // scoped.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static KYCErrorFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new KYCErrorFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static KYCErrorFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new KYCErrorFragment(viewModelFactory, getLocalisedString);
  }
}
