/*
 * Produces TurnOnDeviceBluetoothViewModelFactory for Dagger from three dependencies: a localised
 * string source, the Android BluetoothAdapter and the use case that picks a manual-input
 * translation key. get() resolves the three providers left to right and passes them to newInstance
 * in constructor order. The translation-key use case type has its own dependency-free factory in
 * the parent discovery package, whose get() builds a new use case on each call.
 */
package com.ixvoza.smartlife.onboarding.discovery.bluetooth;

import android.bluetooth.BluetoothAdapter;

import com.ixvoza.smartlife.onboarding.discovery.GetManualInputTranslationKeyUseCase;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class TurnOnDeviceBluetoothViewModelFactory_Factory implements Factory<TurnOnDeviceBluetoothViewModelFactory> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  /**
   * The adapter is taken from its provider on every get() rather than stored here, so each view
   * model factory receives whatever that provider returns at that moment.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<GetManualInputTranslationKeyUseCase> getManualInputTranslationKeyUseCaseProvider;

  public TurnOnDeviceBluetoothViewModelFactory_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<GetManualInputTranslationKeyUseCase> getManualInputTranslationKeyUseCaseProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.getManualInputTranslationKeyUseCaseProvider = getManualInputTranslationKeyUseCaseProvider;
  }

  @Override
  public TurnOnDeviceBluetoothViewModelFactory get() {
    return newInstance(getLocalisedStringProvider.get(), bluetoothAdapterProvider.get(), getManualInputTranslationKeyUseCaseProvider.get());
  }

  public static TurnOnDeviceBluetoothViewModelFactory_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<GetManualInputTranslationKeyUseCase> getManualInputTranslationKeyUseCaseProvider) {
    return new TurnOnDeviceBluetoothViewModelFactory_Factory(getLocalisedStringProvider, bluetoothAdapterProvider, getManualInputTranslationKeyUseCaseProvider);
  }

  /**
   * The parameter order here must match the constructor's order. All three types are distinct, so
   * a swapped argument fails to compile rather than silently mixing dependencies.
   */
  public static TurnOnDeviceBluetoothViewModelFactory newInstance(
      LocalisedStringV2 getLocalisedString, BluetoothAdapter bluetoothAdapter,
      GetManualInputTranslationKeyUseCase getManualInputTranslationKeyUseCase) {
    return new TurnOnDeviceBluetoothViewModelFactory(getLocalisedString, bluetoothAdapter, getManualInputTranslationKeyUseCase);
  }
}
