/*
 * Supplies BluetoothRemoveEsimViewModel through Dagger's Factory, passing it a
 * BluetoothEsimUseCaseType and a BluetoothCheck. get() resolves both providers in that order and
 * forwards the values to newInstance, which calls the view model's two-argument constructor.
 * create only captures the providers for later use.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.remove;

import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimUseCaseType;
import com.ixvoza.smartlife.bluetooth.utils.BluetoothCheck;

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
    "rawtypes"
})
public final class BluetoothRemoveEsimViewModel_Factory implements Factory<BluetoothRemoveEsimViewModel> {
  private final Provider<BluetoothEsimUseCaseType> bluetoothEsimUseCaseProvider;

  private final Provider<BluetoothCheck> bluetoothCheckProvider;

  public BluetoothRemoveEsimViewModel_Factory(
      Provider<BluetoothEsimUseCaseType> bluetoothEsimUseCaseProvider,
      Provider<BluetoothCheck> bluetoothCheckProvider) {
    this.bluetoothEsimUseCaseProvider = bluetoothEsimUseCaseProvider;
    this.bluetoothCheckProvider = bluetoothCheckProvider;
  }

  @Override
  public BluetoothRemoveEsimViewModel get() {
    // The use-case provider is asked before the Bluetooth check provider. If the first throws, the
    // second is never asked and no view model is returned.
    return newInstance(bluetoothEsimUseCaseProvider.get(), bluetoothCheckProvider.get());
  }

  public static BluetoothRemoveEsimViewModel_Factory create(
      Provider<BluetoothEsimUseCaseType> bluetoothEsimUseCaseProvider,
      Provider<BluetoothCheck> bluetoothCheckProvider) {
    return new BluetoothRemoveEsimViewModel_Factory(bluetoothEsimUseCaseProvider, bluetoothCheckProvider);
  }

  // Takes already resolved values, so callers holding both dependencies can build the view model
  // without any providers.
  public static BluetoothRemoveEsimViewModel newInstance(
      BluetoothEsimUseCaseType bluetoothEsimUseCase, BluetoothCheck bluetoothCheck) {
    return new BluetoothRemoveEsimViewModel(bluetoothEsimUseCase, bluetoothCheck);
  }
}
