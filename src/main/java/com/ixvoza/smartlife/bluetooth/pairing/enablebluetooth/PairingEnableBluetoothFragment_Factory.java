/*
 * Creates PairingEnableBluetoothFragment objects from four injected providers: a view-model
 * factory, an AppSettingsDialogFactory, a LocalisedStringV2 and a PermissionsAnalyticsSender. The
 * constructor and create only store the providers. Each get() resolves all four anew and passes
 * them through newInstance, the only place in this class that calls the fragment constructor.
 * Nothing is cached, so two get() calls give two fragments.
 */
package com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class PairingEnableBluetoothFragment_Factory implements Factory<PairingEnableBluetoothFragment> {
  private final Provider<PairingEnableBluetoothViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringV2Provider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  // The four providers have distinct types, so swapped arguments would not compile. Adding a
  // dependency still means changing this constructor, create, get and newInstance together.
  public PairingEnableBluetoothFragment_Factory(
      Provider<PairingEnableBluetoothViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSettingsDialogFactoryProvider = appSettingsDialogFactoryProvider;
    this.getLocalisedStringV2Provider = getLocalisedStringV2Provider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public PairingEnableBluetoothFragment get() {
    // Providers are queried in declaration order, from the view-model factory to the analytics
    // sender. An exception from any of them stops construction before the fragment exists.
    return newInstance(viewModelFactoryProvider.get(), appSettingsDialogFactoryProvider.get(), getLocalisedStringV2Provider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static PairingEnableBluetoothFragment_Factory create(
      Provider<PairingEnableBluetoothViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsDialogFactory> appSettingsDialogFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringV2Provider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new PairingEnableBluetoothFragment_Factory(viewModelFactoryProvider, appSettingsDialogFactoryProvider, getLocalisedStringV2Provider, permissionsAnalyticsSenderProvider);
  }

  // Builds the fragment from values that are already resolved, bypassing the providers entirely;
  // each argument is forwarded unchanged to the constructor.
  public static PairingEnableBluetoothFragment newInstance(
      PairingEnableBluetoothViewModelFactory viewModelFactory,
      AppSettingsDialogFactory appSettingsDialogFactory, LocalisedStringV2 getLocalisedStringV2,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new PairingEnableBluetoothFragment(viewModelFactory, appSettingsDialogFactory, getLocalisedStringV2, permissionsAnalyticsSender);
  }
}
