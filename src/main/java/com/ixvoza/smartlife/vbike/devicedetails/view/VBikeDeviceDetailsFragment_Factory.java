/*
 * Dagger factory for VBikeDeviceDetailsFragment, supplying the ViewModelProvider.Factory and
 * LocalisedStringV2 it takes in its constructor. create stores the two providers, get resolves
 * both on each call and passes them to newInstance, and newInstance builds a new fragment each
 * time.
 */
package com.ixvoza.smartlife.vbike.devicedetails.view;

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
public final class VBikeDeviceDetailsFragment_Factory implements Factory<VBikeDeviceDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public VBikeDeviceDetailsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public VBikeDeviceDetailsFragment get() {
    // Both providers are resolved fresh per call, view model factory first, so each get returns a
    // distinct fragment.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static VBikeDeviceDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new VBikeDeviceDetailsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Constructs the fragment directly from ready instances when no providers are involved.
  public static VBikeDeviceDetailsFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new VBikeDeviceDetailsFragment(viewModelFactory, getLocalisedString);
  }
}
