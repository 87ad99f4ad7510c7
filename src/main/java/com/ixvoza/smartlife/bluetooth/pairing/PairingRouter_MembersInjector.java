/*
 * Fills the daggerFragmentFactory field of an already constructed PairingRouter. injectMembers
 * takes a DaggerFragmentFactory from the provider and hands it to the static
 * injectDaggerFragmentFactory, which can also be called directly with a value obtained elsewhere.
 */
package com.ixvoza.smartlife.bluetooth.pairing;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PairingRouter_MembersInjector implements MembersInjector<PairingRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public PairingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<PairingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new PairingRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(PairingRouter instance) {
    // The provider is queried on every call, so injecting the same router twice can replace the
    // field with another instance.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.bluetooth.pairing.PairingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(PairingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // The field is written directly, so it has to stay non-private and reachable from this
    // package.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
