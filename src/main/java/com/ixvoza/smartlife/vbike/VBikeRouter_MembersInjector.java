/*
 * Fills the two injected fields of a VBikeRouter that already exists: its fragment factory and its
 * onboarding navigation. The injector holds one provider per field. injectMembers pulls a value
 * from each provider and writes it through the static setters, which generated components can also
 * call one at a time.
 */
package com.ixvoza.smartlife.vbike;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;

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
public final class VBikeRouter_MembersInjector implements MembersInjector<VBikeRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  public VBikeRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  public static MembersInjector<VBikeRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new VBikeRouter_MembersInjector(daggerFragmentFactoryProvider, onboardingNavigationProvider);
  }

  @Override
  public void injectMembers(VBikeRouter instance) {
    // The fields are written in this fixed order. Both providers are queried on every call, so
    // injecting the same router twice replaces both fields with whatever the providers return at
    // that time.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.vbike.VBikeRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(VBikeRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // This is a direct field write, so VBikeRouter.daggerFragmentFactory must be reachable from
    // this package. The annotation records which field the method sets.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.vbike.VBikeRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(VBikeRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    // This writes onboardingNavigation directly, so the field must also be visible from this
    // package.
    instance.onboardingNavigation = onboardingNavigation;
  }
}
