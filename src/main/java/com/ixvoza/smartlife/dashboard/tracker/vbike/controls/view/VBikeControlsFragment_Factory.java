/*
 * Builds VBikeControlsFragment instances for Dagger. Each get() call resolves a
 * VBikeControlsViewModelFactory and a LocalisedStringV2 from the two stored providers and passes
 * them to the fragment constructor through newInstance.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view;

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
public final class VBikeControlsFragment_Factory implements Factory<VBikeControlsFragment> {
  private final Provider<VBikeControlsViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public VBikeControlsFragment_Factory(
      Provider<VBikeControlsViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public VBikeControlsFragment get() {
    // The providers are asked in constructor-parameter order on every call. Whether the fragment
    // receives new or shared objects depends on how each provider is bound.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static VBikeControlsFragment_Factory create(
      Provider<VBikeControlsViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new VBikeControlsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Static, so a fragment can be built from values already in hand without any providers.
  public static VBikeControlsFragment newInstance(VBikeControlsViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new VBikeControlsFragment(viewModelFactory, getLocalisedString);
  }
}
