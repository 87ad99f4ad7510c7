/*
 * Fills the daggerFragmentFactory field of an existing AddonsRouter rather than constructing one.
 * injectMembers resolves the stored provider and hands the result to the static injector, which
 * assigns the field directly.
 */
package com.ixvoza.smartlife.addons;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonsRouter_MembersInjector implements MembersInjector<AddonsRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public AddonsRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<AddonsRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new AddonsRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(AddonsRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  // Writes straight to the field, so the field must be reachable from this package. Callers can
  // also use this method to set a specific DaggerFragmentFactory without going through a provider.
  @InjectedFieldSignature("com.ixvoza.smartlife.addons.AddonsRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(AddonsRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
