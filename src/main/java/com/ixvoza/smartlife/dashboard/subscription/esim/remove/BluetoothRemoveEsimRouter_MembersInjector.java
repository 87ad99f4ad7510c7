/*
 * Injects two fields of an already built BluetoothRemoveEsimRouter for Dagger: its
 * DaggerFragmentFactory and its HelpNavigation. injectMembers resolves each provider and calls the
 * matching static setter, which assigns the field directly, so both fields must be reachable from
 * this package. Each setter can also be used alone to set one field without resolving the other
 * provider.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.remove;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothRemoveEsimRouter_MembersInjector implements MembersInjector<BluetoothRemoveEsimRouter> {
  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public BluetoothRemoveEsimRouter_MembersInjector(Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.factoryProvider = factoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  public static MembersInjector<BluetoothRemoveEsimRouter> create(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new BluetoothRemoveEsimRouter_MembersInjector(factoryProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(BluetoothRemoveEsimRouter instance) {
    // The factory is set before help navigation. If the factory provider throws, help navigation
    // is left unset; if the help provider throws, the factory has already been assigned.
    injectFactory(instance, factoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimRouter.factory")
  public static void injectFactory(BluetoothRemoveEsimRouter instance,
      DaggerFragmentFactory factory) {
    // Replaces whatever the field held before, and a null argument is stored as it is.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimRouter.helpNavigation")
  public static void injectHelpNavigation(BluetoothRemoveEsimRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
