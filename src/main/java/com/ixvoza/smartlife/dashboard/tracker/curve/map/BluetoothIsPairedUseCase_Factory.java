/*
 * Creates BluetoothIsPairedUseCase objects around a PairingUseCase. The factory stores the
 * provider given to create, and get() pulls a PairingUseCase from it on each call before handing
 * it to newInstance. TrackerAnnotationBottomSheetViewModel_Factory takes a provider of this type
 * as its third dependency.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothIsPairedUseCase_Factory implements Factory<BluetoothIsPairedUseCase> {
  private final Provider<PairingUseCase> pairingUseCaseProvider;

  public BluetoothIsPairedUseCase_Factory(Provider<PairingUseCase> pairingUseCaseProvider) {
    this.pairingUseCaseProvider = pairingUseCaseProvider;
  }

  @Override
  public BluetoothIsPairedUseCase get() {
    // Each call builds a new use case around whatever PairingUseCase the provider returns.
    return newInstance(pairingUseCaseProvider.get());
  }

  public static BluetoothIsPairedUseCase_Factory create(
      Provider<PairingUseCase> pairingUseCaseProvider) {
    return new BluetoothIsPairedUseCase_Factory(pairingUseCaseProvider);
  }

  public static BluetoothIsPairedUseCase newInstance(PairingUseCase pairingUseCase) {
    return new BluetoothIsPairedUseCase(pairingUseCase);
  }
}
