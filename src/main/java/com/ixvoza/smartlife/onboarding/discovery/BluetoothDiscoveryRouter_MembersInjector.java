/*
 * Fills three fields on an existing BluetoothDiscoveryRouter instead of constructing it: a
 * DaggerFragmentFactory, an EsimKycRerouteFeature and a HelpNavigation. The router must already
 * exist, and injectMembers must run before the router reads any of these fields, or they are still
 * unset. The per-field static methods let a component assign a single value it has already
 * resolved.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.device.EsimKycRerouteFeature;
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
public final class BluetoothDiscoveryRouter_MembersInjector implements MembersInjector<BluetoothDiscoveryRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public BluetoothDiscoveryRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.eSimKycRerouteFeatureProvider = eSimKycRerouteFeatureProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  // Returns the MembersInjector interface type; each call builds a new injector over the given
  // providers.
  public static MembersInjector<BluetoothDiscoveryRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new BluetoothDiscoveryRouter_MembersInjector(daggerFragmentFactoryProvider, eSimKycRerouteFeatureProvider, helpNavigationProvider);
  }

  // Each provider is resolved once per injection, so two routers share a value only if its binding
  // hands out the same object.
  @Override
  public void injectMembers(BluetoothDiscoveryRouter instance) {
    // Assignments follow the field order: fragment factory, reroute feature, then help navigation.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectESimKycRerouteFeature(instance, eSimKycRerouteFeatureProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  // The annotation records which router field this method writes. The field must stay non-private
  // in this package for the direct assignment below to compile.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(BluetoothDiscoveryRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Plain assignment with no check: a null argument leaves the field null.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  // Writes the reroute feature field with the same direct, unchecked assignment.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter.eSimKycRerouteFeature")
  public static void injectESimKycRerouteFeature(BluetoothDiscoveryRouter instance,
      EsimKycRerouteFeature eSimKycRerouteFeature) {
    instance.eSimKycRerouteFeature = eSimKycRerouteFeature;
  }

  // Writes the help navigation field the same way, completing the three assignments injectMembers
  // performs.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter.helpNavigation")
  public static void injectHelpNavigation(BluetoothDiscoveryRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
