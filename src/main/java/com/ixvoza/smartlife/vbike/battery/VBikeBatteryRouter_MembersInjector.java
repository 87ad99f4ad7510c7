/*
 * Fills the daggerFragmentFactory field of an already constructed VBikeBatteryRouter through
 * Dagger's members injection. The constructor or create stores a provider, and injectMembers asks
 * that provider for a DaggerFragmentFactory on each call. It then hands the value to the static
 * injectDaggerFragmentFactory, which does the plain field write.
 */
package com.ixvoza.smartlife.vbike.battery;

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
    "KotlinInternalInJava"
})
public final class VBikeBatteryRouter_MembersInjector implements MembersInjector<VBikeBatteryRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public VBikeBatteryRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<VBikeBatteryRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new VBikeBatteryRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(VBikeBatteryRouter instance) {
    // The provider is asked once per injection, so whether two routers share one factory depends
    // on how that provider is scoped, not on this class.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.vbike.battery.VBikeBatteryRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(VBikeBatteryRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // There is no null check, so whatever value is passed, null included, ends up in the field.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
