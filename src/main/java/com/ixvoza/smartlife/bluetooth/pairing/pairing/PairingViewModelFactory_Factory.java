/*
 * Supplies PairingViewModelFactory objects by taking a PairingUseCase from one injected provider
 * and passing it to the constructor through newInstance.
 */
package com.ixvoza.smartlife.bluetooth.pairing.pairing;

import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase;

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
public final class PairingViewModelFactory_Factory implements Factory<PairingViewModelFactory> {
  private final Provider<PairingUseCase> pairingUseCaseProvider;

  public PairingViewModelFactory_Factory(Provider<PairingUseCase> pairingUseCaseProvider) {
    this.pairingUseCaseProvider = pairingUseCaseProvider;
  }

  @Override
  public PairingViewModelFactory get() {
    // Each call returns a new PairingViewModelFactory. The PairingUseCase inside is whatever the
    // provider hands out at that moment, which may be shared with other consumers if the provider
    // reuses it.
    return newInstance(pairingUseCaseProvider.get());
  }

  public static PairingViewModelFactory_Factory create(
      Provider<PairingUseCase> pairingUseCaseProvider) {
    return new PairingViewModelFactory_Factory(pairingUseCaseProvider);
  }

  public static PairingViewModelFactory newInstance(PairingUseCase pairingUseCase) {
    return new PairingViewModelFactory(pairingUseCase);
  }
}
