/*
 * Supplies RemoveDeviceFragment instances to Dagger from two providers, one for the
 * ViewModelProvider.Factory and one for LocalisedStringV2. Neither provider is read when this
 * factory is built. get() reads both, in that order, and hands the values to newInstance, which
 * calls the fragment's two-argument constructor.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice;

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
public final class RemoveDeviceFragment_Factory implements Factory<RemoveDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public RemoveDeviceFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public RemoveDeviceFragment get() {
    // Every call returns a new fragment, and the arguments must keep the order newInstance
    // expects: view-model factory first, strings second.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static RemoveDeviceFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new RemoveDeviceFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  /**
   * Builds the fragment without providers when both values are already at hand.
   */
  public static RemoveDeviceFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new RemoveDeviceFragment(viewModelFactory, getLocalisedString);
  }
}
