/*
 * Builds VBikeSettingsFragment instances for Dagger by constructor injection. The factory keeps a
 * Provider, not a resolved VBikeSettingsViewModelFactory. Each get() asks that provider again and
 * passes the result to newInstance, which calls the fragment constructor. Whether fragments share
 * one view-model factory depends on how the provider's binding is scoped.
 */
package com.ixvoza.smartlife.vbike.settings.view;

import com.ixvoza.smartlife.vbike.settings.viewmodel.VBikeSettingsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link VBikeSettingsFragment}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VBikeSettingsFragment_Factory implements Factory<VBikeSettingsFragment> {
  private final Provider<VBikeSettingsViewModelFactory> viewModelFactoryProvider;

  public VBikeSettingsFragment_Factory(
      Provider<VBikeSettingsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VBikeSettingsFragment get() {
    // The provider is resolved here, when a fragment is created, not when this factory is
    // constructed.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static VBikeSettingsFragment_Factory create(
      Provider<VBikeSettingsViewModelFactory> viewModelFactoryProvider) {
    return new VBikeSettingsFragment_Factory(viewModelFactoryProvider);
  }

  public static VBikeSettingsFragment newInstance(
      VBikeSettingsViewModelFactory viewModelFactory) {
    return new VBikeSettingsFragment(viewModelFactory);
  }
}
