/*
 * Creates BluetoothDiscoveryNoDeviceFragment with a ViewModelProvider.Factory and a permissions
 * analytics sender. The view-model factory is the Android lifecycle interface rather than a
 * concrete type, so whichever binding the graph supplies for that interface decides which view
 * models the fragment can build.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;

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
public final class BluetoothDiscoveryNoDeviceFragment_Factory implements Factory<BluetoothDiscoveryNoDeviceFragment> {
  // Typed to the lifecycle interface and resolved once per get().
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public BluetoothDiscoveryNoDeviceFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public BluetoothDiscoveryNoDeviceFragment get() {
    // Each call returns a new fragment with freshly resolved dependencies.
    return newInstance(viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  // Makes a new factory per call, since it keeps the supplied providers.
  public static BluetoothDiscoveryNoDeviceFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new BluetoothDiscoveryNoDeviceFragment_Factory(viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  public static BluetoothDiscoveryNoDeviceFragment newInstance(
      ViewModelProvider.Factory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new BluetoothDiscoveryNoDeviceFragment(viewModelFactory, permissionsAnalyticsSender);
  }
}
