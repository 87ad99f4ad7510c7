/*
 * Fills the factory and helpNavigation fields of a BluetoothConnectionEsimRouter that already
 * exists, because the router receives these values by field injection rather than through its
 * constructor. injectMembers takes one value from each stored provider and writes it through the
 * static injectFactory and injectHelpNavigation helpers. Those helpers assign the fields directly,
 * so the fields must be visible from this package.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.status;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothConnectionEsimRouter_MembersInjector implements MembersInjector<BluetoothConnectionEsimRouter> {
  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public BluetoothConnectionEsimRouter_MembersInjector(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.factoryProvider = factoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  public static MembersInjector<BluetoothConnectionEsimRouter> create(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new BluetoothConnectionEsimRouter_MembersInjector(factoryProvider, helpNavigationProvider);
  }

  // Sets factory before helpNavigation. If a provider throws, any field set before it keeps its
  // new value and the later field stays as it was.
  @Override
  public void injectMembers(BluetoothConnectionEsimRouter instance) {
    injectFactory(instance, factoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimRouter.factory")
  public static void injectFactory(BluetoothConnectionEsimRouter instance,
      DaggerFragmentFactory factory) {
    instance.factory = factory;
  }

  // This method is static, so a caller holding a value can set the field without building an
  // injector. The annotation string records which field this method writes.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimRouter.helpNavigation")
  public static void injectHelpNavigation(BluetoothConnectionEsimRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
