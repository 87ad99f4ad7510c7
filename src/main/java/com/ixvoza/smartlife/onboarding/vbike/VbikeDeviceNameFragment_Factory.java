/*
 * Creates VbikeDeviceNameFragment from a ViewModelProvider.Factory and a LocalisedStringV2, both
 * held as providers. get() reads the view model factory first and the localised string source
 * second, then passes them to newInstance, which runs the fragment constructor, so each call gives
 * a new fragment. The fragment receives the general AndroidX factory type, so whatever binding
 * supplies ViewModelProvider.Factory decides which factory it gets.
 */
package com.ixvoza.smartlife.onboarding.vbike;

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
public final class VbikeDeviceNameFragment_Factory implements Factory<VbikeDeviceNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public VbikeDeviceNameFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public VbikeDeviceNameFragment get() {
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static VbikeDeviceNameFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new VbikeDeviceNameFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Can be called directly with ready dependencies; get() ends here after resolving both
  // providers.
  public static VbikeDeviceNameFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new VbikeDeviceNameFragment(viewModelFactory, getLocalisedString);
  }
}
