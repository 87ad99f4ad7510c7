/*
 * Supplies PairingEnableBluetoothViewModelFactory objects by resolving a GetBleStateUseCase from
 * its injected provider and passing it to the factory's constructor. Each get() goes through
 * newInstance and returns a new object.
 */
package com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth;

import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase;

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
public final class PairingEnableBluetoothViewModelFactory_Factory implements Factory<PairingEnableBluetoothViewModelFactory> {
  private final Provider<GetBleStateUseCase> getBleStateUseCaseProvider;

  public PairingEnableBluetoothViewModelFactory_Factory(
      Provider<GetBleStateUseCase> getBleStateUseCaseProvider) {
    this.getBleStateUseCaseProvider = getBleStateUseCaseProvider;
  }

  @Override
  public PairingEnableBluetoothViewModelFactory get() {
    // The use case is fetched on every call rather than once at construction. This class therefore
    // never holds a use case itself, only the provider that yields one.
    return newInstance(getBleStateUseCaseProvider.get());
  }

  public static PairingEnableBluetoothViewModelFactory_Factory create(
      Provider<GetBleStateUseCase> getBleStateUseCaseProvider) {
    return new PairingEnableBluetoothViewModelFactory_Factory(getBleStateUseCaseProvider);
  }

  public static PairingEnableBluetoothViewModelFactory newInstance(
      GetBleStateUseCase getBleStateUseCase) {
    return new PairingEnableBluetoothViewModelFactory(getBleStateUseCase);
  }
}
