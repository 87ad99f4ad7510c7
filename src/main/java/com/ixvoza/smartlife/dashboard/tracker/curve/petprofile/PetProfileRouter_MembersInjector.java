/*
 * Fills in the daggerFragmentFactory field of a PetProfileRouter that already exists, instead of
 * building the router. create wraps a Provider of DaggerFragmentFactory, injectMembers resolves
 * one value from it, and injectDaggerFragmentFactory writes that value into the field.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PetProfileRouter_MembersInjector implements MembersInjector<PetProfileRouter> {
  // Asked once per injectMembers call, so injecting the same router twice may assign a different
  // factory.
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public PetProfileRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<PetProfileRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new PetProfileRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(PetProfileRouter instance) {
    // Until this or injectDaggerFragmentFactory runs, the router's field keeps whatever value the
    // router gave it.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(PetProfileRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // A direct field write, so the field must be visible to this class in the same package; a
    // private field would not compile here.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
