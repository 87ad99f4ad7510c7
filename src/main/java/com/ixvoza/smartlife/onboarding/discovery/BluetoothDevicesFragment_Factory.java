/*
 * Constructs BluetoothDevicesFragment by passing its three collaborators through the constructor:
 * a view-model factory, an app-settings dialog factory and a permissions analytics sender. One
 * Provider is stored per dependency and each is pulled only inside get(), so building this factory
 * never creates the dependencies. The scope metadata is empty and nothing is cached, so every
 * get() returns a new fragment.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory;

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
public final class BluetoothDevicesFragment_Factory implements Factory<BluetoothDevicesFragment> {
  private final Provider<BluetoothDevicesViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public BluetoothDevicesFragment_Factory(
      Provider<BluetoothDevicesViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSettingsDialogFactoryProvider = appSettingsDialogFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  // Pulls the three providers in constructor-argument order and hands the values to newInstance.
  @Override
  public BluetoothDevicesFragment get() {
    return newInstance(viewModelFactoryProvider.get(), appSettingsDialogFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  // Returns a fresh factory on each call, since it captures the given providers.
  public static BluetoothDevicesFragment_Factory create(
      Provider<BluetoothDevicesViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new BluetoothDevicesFragment_Factory(viewModelFactoryProvider, appSettingsDialogFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  // Calls the constructor directly with already-resolved values. Keep the argument order in line
  // with the fragment's constructor, because get() relies on this method.
  public static BluetoothDevicesFragment newInstance(
      BluetoothDevicesViewModelFactory viewModelFactory,
      AppSettingsDialogFactory appSettingsDialogFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new BluetoothDevicesFragment(viewModelFactory, appSettingsDialogFactory, permissionsAnalyticsSender);
  }
}
