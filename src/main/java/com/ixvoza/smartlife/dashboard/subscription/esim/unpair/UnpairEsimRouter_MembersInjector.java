/*
 * Writes the factory and helpNavigation fields of an existing UnpairEsimRouter, which gets these
 * values by field injection rather than through its constructor. injectMembers takes one value
 * from each of the two providers kept from create. It passes each value to the matching static
 * helper, which assigns the field directly.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.unpair;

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
public final class UnpairEsimRouter_MembersInjector implements MembersInjector<UnpairEsimRouter> {
  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public UnpairEsimRouter_MembersInjector(Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.factoryProvider = factoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  public static MembersInjector<UnpairEsimRouter> create(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new UnpairEsimRouter_MembersInjector(factoryProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(UnpairEsimRouter instance) {
    // Fields are set in a fixed order, factory then helpNavigation. If a provider fails, the
    // router is left partly filled, with only the earlier field set.
    injectFactory(instance, factoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter.factory")
  public static void injectFactory(UnpairEsimRouter instance, DaggerFragmentFactory factory) {
    instance.factory = factory;
  }

  // Because the field is assigned directly, the router's field must not be private. The annotation
  // names the exact field written.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter.helpNavigation")
  public static void injectHelpNavigation(UnpairEsimRouter instance, HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
