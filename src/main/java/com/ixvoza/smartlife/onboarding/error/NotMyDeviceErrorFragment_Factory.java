/*
 * Builds NotMyDeviceErrorFragment from two dependencies, a ViewModelProvider.Factory and a
 * LocalisedStringV2, each taken from its own provider. get() reads both providers on every call
 * and passes the results, in constructor order, to newInstance, which calls the fragment
 * constructor directly.
 */
package com.ixvoza.smartlife.onboarding.error;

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
public final class NotMyDeviceErrorFragment_Factory implements Factory<NotMyDeviceErrorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  /**
   * Both providers are kept as given; neither is read until get() runs.
   */
  public NotMyDeviceErrorFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public NotMyDeviceErrorFragment get() {
    // Java evaluates arguments left to right, so the view-model factory provider is always asked
    // first; if it throws, the string provider is never queried and no fragment is built.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static NotMyDeviceErrorFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new NotMyDeviceErrorFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static NotMyDeviceErrorFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new NotMyDeviceErrorFragment(viewModelFactory, getLocalisedString);
  }
}
