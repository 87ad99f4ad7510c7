/*
 * Fills the daggerFragmentFactory field of an existing NeoEsimOnboardingRouter instead of
 * constructing one. injectMembers() resolves the DaggerFragmentFactory Provider kept from create()
 * and hands the result to injectDaggerFragmentFactory(), which assigns the field directly. The
 * router must receive this call before it relies on that field.
 */
package com.ixvoza.smartlife.onboarding.neoesim;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NeoEsimOnboardingRouter_MembersInjector implements MembersInjector<NeoEsimOnboardingRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public NeoEsimOnboardingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<NeoEsimOnboardingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new NeoEsimOnboardingRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(NeoEsimOnboardingRouter instance) {
    // The Provider is resolved on each injection, so injecting two routers may give them the same
    // or different factories depending on the binding.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.neoesim.NeoEsimOnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(NeoEsimOnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // This is a direct field write from another class, so daggerFragmentFactory must not be
    // private in NeoEsimOnboardingRouter. The InjectedFieldSignature annotation names exactly that
    // field.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
