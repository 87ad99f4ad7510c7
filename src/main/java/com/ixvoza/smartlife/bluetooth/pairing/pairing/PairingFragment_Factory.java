/*
 * Produces PairingFragment objects by combining a PairingViewModelFactory, a LocalisedStringV2 and
 * a BleServiceStarter taken from three injected providers. The constructor and create only store
 * the providers. get() resolves them in that order and calls newInstance, the sole caller of the
 * fragment constructor here, so each request yields a distinct fragment.
 */
package com.ixvoza.smartlife.bluetooth.pairing.pairing;

import com.ixvoza.smartlife.bluetooth.service.BleServiceStarter;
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
public final class PairingFragment_Factory implements Factory<PairingFragment> {
  private final Provider<PairingViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringV2Provider;

  // Kept as a provider rather than a resolved BleServiceStarter, so lookup is deferred until get()
  // runs.
  private final Provider<BleServiceStarter> bleServiceStarterProvider;

  public PairingFragment_Factory(Provider<PairingViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider,
      Provider<BleServiceStarter> bleServiceStarterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringV2Provider = getLocalisedStringV2Provider;
    this.bleServiceStarterProvider = bleServiceStarterProvider;
  }

  @Override
  public PairingFragment get() {
    // All three values are resolved before the constructor runs. If the third provider fails, the
    // first two have already been requested and no fragment is returned.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringV2Provider.get(), bleServiceStarterProvider.get());
  }

  public static PairingFragment_Factory create(
      Provider<PairingViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider,
      Provider<BleServiceStarter> bleServiceStarterProvider) {
    return new PairingFragment_Factory(viewModelFactoryProvider, getLocalisedStringV2Provider, bleServiceStarterProvider);
  }

  public static PairingFragment newInstance(PairingViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedStringV2, BleServiceStarter bleServiceStarter) {
    return new PairingFragment(viewModelFactory, getLocalisedStringV2, bleServiceStarter);
  }
}
