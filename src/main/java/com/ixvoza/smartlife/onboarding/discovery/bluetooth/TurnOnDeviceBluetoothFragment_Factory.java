/*
 * Creates TurnOnDeviceBluetoothFragment for Dagger, passing a
 * TurnOnDeviceBluetoothViewModelFactory and an AppSettingsDialogFactory to its constructor. The
 * fields hold the providers, and get() resolves both left to right and forwards them to
 * newInstance. The static create() returns a factory without resolving anything yet. A factory for
 * the view model factory type is defined in TurnOnDeviceBluetoothViewModelFactory_Factory in this
 * package.
 */
package com.ixvoza.smartlife.onboarding.discovery.bluetooth;

import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class TurnOnDeviceBluetoothFragment_Factory implements Factory<TurnOnDeviceBluetoothFragment> {
  private final Provider<TurnOnDeviceBluetoothViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider;

  public TurnOnDeviceBluetoothFragment_Factory(
      Provider<TurnOnDeviceBluetoothViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSettingsDialogFactoryProvider = appSettingsDialogFactoryProvider;
  }

  @Override
  public TurnOnDeviceBluetoothFragment get() {
    return newInstance(viewModelFactoryProvider.get(), appSettingsDialogFactoryProvider.get());
  }

  public static TurnOnDeviceBluetoothFragment_Factory create(
      Provider<TurnOnDeviceBluetoothViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider) {
    return new TurnOnDeviceBluetoothFragment_Factory(viewModelFactoryProvider, appSettingsDialogFactoryProvider);
  }

  /**
   * Bypasses the providers entirely, so code that already holds both dependencies can build the
   * fragment directly with the same constructor call that get() uses.
   */
  public static TurnOnDeviceBluetoothFragment newInstance(
      TurnOnDeviceBluetoothViewModelFactory viewModelFactory,
      AppSettingsDialogFactory appSettingsDialogFactory) {
    return new TurnOnDeviceBluetoothFragment(viewModelFactory, appSettingsDialogFactory);
  }
}
