/*
 * Supplies PairingAddOrRemoveDeviceViewModelFactory objects by taking a PairingUseCase from one
 * injected provider and passing it to the view-model factory's constructor. get() and newInstance
 * share that one construction path, and nothing is cached between them.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice;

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
public final class PairingAddOrRemoveDeviceViewModelFactory_Factory implements Factory<PairingAddOrRemoveDeviceViewModelFactory> {
  private final Provider<PairingUseCase> pairingUseCaseProvider;

  public PairingAddOrRemoveDeviceViewModelFactory_Factory(
      Provider<PairingUseCase> pairingUseCaseProvider) {
    this.pairingUseCaseProvider = pairingUseCaseProvider;
  }

  @Override
  public PairingAddOrRemoveDeviceViewModelFactory get() {
    // Each call builds a new view-model factory; if the provider reuses one PairingUseCase, all
    // such factories hold that same use case.
    return newInstance(pairingUseCaseProvider.get());
  }

  public static PairingAddOrRemoveDeviceViewModelFactory_Factory create(
      Provider<PairingUseCase> pairingUseCaseProvider) {
    return new PairingAddOrRemoveDeviceViewModelFactory_Factory(pairingUseCaseProvider);
  }

  public static PairingAddOrRemoveDeviceViewModelFactory newInstance(
      PairingUseCase pairingUseCase) {
    return new PairingAddOrRemoveDeviceViewModelFactory(pairingUseCase);
  }
}
