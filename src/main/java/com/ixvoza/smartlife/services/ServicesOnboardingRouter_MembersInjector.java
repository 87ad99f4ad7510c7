/*
 * Sets the fragment factory on a ServicesOnboardingRouter that was built elsewhere, taking the
 * value from a Provider each time injectMembers runs. Code that already holds a factory can call
 * the static injectDaggerFragmentFactory directly and skip the provider.
 */
package com.ixvoza.smartlife.services;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class ServicesOnboardingRouter_MembersInjector implements MembersInjector<ServicesOnboardingRouter> {
  // Queried once per injectMembers call, so whether routers share one factory depends on how this
  // provider is scoped.
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public ServicesOnboardingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<ServicesOnboardingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new ServicesOnboardingRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ServicesOnboardingRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package; no null check is
  // made on the factory.
  @InjectedFieldSignature("com.ixvoza.smartlife.services.ServicesOnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(ServicesOnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
