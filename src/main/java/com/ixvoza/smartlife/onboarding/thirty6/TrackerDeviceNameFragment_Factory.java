/*
 * Builds TrackerDeviceNameFragment objects by passing a ViewModelProvider.Factory and a
 * LocalisedStringV2 to the constructor. The fragment takes the general AndroidX view-model factory
 * type rather than a dedicated one, so the view models it can create depend on the implementation
 * that is bound. get resolves both providers and calls newInstance, and create wraps the
 * providers.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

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
public final class TrackerDeviceNameFragment_Factory implements Factory<TrackerDeviceNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public TrackerDeviceNameFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public TrackerDeviceNameFragment get() {
    // The view-model factory is resolved first, then the strings, and a new fragment is
    // constructed on each call.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static TrackerDeviceNameFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new TrackerDeviceNameFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static TrackerDeviceNameFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new TrackerDeviceNameFragment(viewModelFactory, getLocalisedString);
  }
}
