/*
 * Fills the two injected fields of an existing VBikeOnboardingRouter rather than constructing one.
 * create() stores a provider for the fragment factory and one for the onboarding navigation;
 * injectMembers reads one value from each and assigns it through the static inject methods, which
 * write the fields directly and can also be called on their own. The router's fields must be
 * reachable from this package, because they are assigned without setters.
 */
package com.ixvoza.smartlife.onboarding.vbike;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VBikeOnboardingRouter_MembersInjector implements MembersInjector<VBikeOnboardingRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  public VBikeOnboardingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  public static MembersInjector<VBikeOnboardingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new VBikeOnboardingRouter_MembersInjector(daggerFragmentFactoryProvider, onboardingNavigationProvider);
  }

  // The fragment factory is written first, then the navigation; the router must not use either
  // field until this call returns.
  @Override
  public void injectMembers(VBikeOnboardingRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  // The annotation records the fully qualified field this method writes, tying the injector to
  // that field by name.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(VBikeOnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(VBikeOnboardingRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }
}
