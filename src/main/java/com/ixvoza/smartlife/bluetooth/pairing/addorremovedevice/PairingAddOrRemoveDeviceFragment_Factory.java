/*
 * Builds PairingAddOrRemoveDeviceFragment instances for dependency injection. It takes a
 * view-model factory and a LocalisedStringV2 from two injected providers and passes them to the
 * fragment's constructor. The constructor and create only store the providers. Every get() asks
 * both providers again and delegates to newInstance, so each call yields a new fragment.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice;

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
public final class PairingAddOrRemoveDeviceFragment_Factory implements Factory<PairingAddOrRemoveDeviceFragment> {
  // get() asks this provider for a value on every call, so whether fragments share one view-model
  // factory depends on the provider, not on this class.
  private final Provider<PairingAddOrRemoveDeviceViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringV2Provider;

  public PairingAddOrRemoveDeviceFragment_Factory(
      Provider<PairingAddOrRemoveDeviceViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringV2Provider = getLocalisedStringV2Provider;
  }

  @Override
  public PairingAddOrRemoveDeviceFragment get() {
    // Arguments are evaluated left to right, so the view-model factory provider is queried before
    // the string provider; if either throws, no fragment is created.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringV2Provider.get());
  }

  public static PairingAddOrRemoveDeviceFragment_Factory create(
      Provider<PairingAddOrRemoveDeviceViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider) {
    return new PairingAddOrRemoveDeviceFragment_Factory(viewModelFactoryProvider, getLocalisedStringV2Provider);
  }

  public static PairingAddOrRemoveDeviceFragment newInstance(
      PairingAddOrRemoveDeviceViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedStringV2) {
    return new PairingAddOrRemoveDeviceFragment(viewModelFactory, getLocalisedStringV2);
  }
}
