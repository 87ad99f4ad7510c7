/*
 * Constructs ProductDisabledFragment instances from two inputs: a ViewModelProvider.Factory and a
 * LocalisedStringV2. The constructor keeps a provider for each. get() resolves both and passes
 * them to newInstance in that order, and create offers a static way to build the factory itself.
 */
package com.ixvoza.smartlife.onboarding.companionapp;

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
public final class ProductDisabledFragment_Factory implements Factory<ProductDisabledFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  public ProductDisabledFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringProvider = localisedStringProvider;
  }

  @Override
  public ProductDisabledFragment get() {
    // The view model factory is resolved before the localised string, matching the constructor's
    // parameter order; a fresh fragment is returned on every call.
    return newInstance(viewModelFactoryProvider.get(), localisedStringProvider.get());
  }

  public static ProductDisabledFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    return new ProductDisabledFragment_Factory(viewModelFactoryProvider, localisedStringProvider);
  }

  // Usable without any providers, for example when both dependencies are already in hand and only
  // the fragment itself is needed.
  public static ProductDisabledFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 localisedString) {
    return new ProductDisabledFragment(viewModelFactory, localisedString);
  }
}
