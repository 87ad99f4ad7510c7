/*
 * Builds BluetoothConnectionEsimViewModel instances from a BluetoothEsimUseCaseType and a
 * BluetoothCheck, each drawn from its own provider. create stores the two providers once. Every
 * get() fetches values from both, in constructor order, and passes them to newInstance, which
 * calls the view model's constructor directly.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.status;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothConnectionEsimViewModel_Factory implements Factory<BluetoothConnectionEsimViewModel> {
  // Each get() asks both providers, so whether view models share a use case or check instance
  // follows the bindings behind these providers, not this class.
  private final Provider<BluetoothEsimUseCaseType> bluetoothEsimUseCaseProvider;

  private final Provider<BluetoothCheck> bluetoothCheckProvider;

  public BluetoothConnectionEsimViewModel_Factory(
      Provider<BluetoothEsimUseCaseType> bluetoothEsimUseCaseProvider,
      Provider<BluetoothCheck> bluetoothCheckProvider) {
    this.bluetoothEsimUseCaseProvider = bluetoothEsimUseCaseProvider;
    this.bluetoothCheckProvider = bluetoothCheckProvider;
  }

  @Override
  public BluetoothConnectionEsimViewModel get() {
    return newInstance(bluetoothEsimUseCaseProvider.get(), bluetoothCheckProvider.get());
  }

  public static BluetoothConnectionEsimViewModel_Factory create(
      Provider<BluetoothEsimUseCaseType> bluetoothEsimUseCaseProvider,
      Provider<BluetoothCheck> bluetoothCheckProvider) {
    return new BluetoothConnectionEsimViewModel_Factory(bluetoothEsimUseCaseProvider, bluetoothCheckProvider);
  }

  // The argument order matches the view model's constructor. The two parameter types differ, so
  // swapping them would not compile.
  public static BluetoothConnectionEsimViewModel newInstance(
      BluetoothEsimUseCaseType bluetoothEsimUseCase, BluetoothCheck bluetoothCheck) {
    return new BluetoothConnectionEsimViewModel(bluetoothEsimUseCase, bluetoothCheck);
  }
}
