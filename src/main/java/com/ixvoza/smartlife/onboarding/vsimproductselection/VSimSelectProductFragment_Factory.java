/*
 * Builds VSimSelectProductFragment for Dagger by passing a ViewModelProvider.Factory and a
 * LocalisedStringV2 to its constructor. The two providers are captured once, through the
 * constructor or create(); get() resolves them on each call and passes them to newInstance, so
 * every get() yields a separate fragment. It takes the same dependency types, in the same order,
 * as VbikeDeviceNameFragment_Factory, but builds a different fragment class.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VSimSelectProductFragment_Factory implements Factory<VSimSelectProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public VSimSelectProductFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public VSimSelectProductFragment get() {
    // The view model factory is resolved before the localised strings; if either provider throws,
    // no fragment is created.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static VSimSelectProductFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new VSimSelectProductFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static VSimSelectProductFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new VSimSelectProductFragment(viewModelFactory, getLocalisedString);
  }
}
