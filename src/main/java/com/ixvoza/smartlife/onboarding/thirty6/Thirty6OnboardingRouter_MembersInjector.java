/*
 * Fills two fields on a Thirty6OnboardingRouter that already exists: its DaggerFragmentFactory and
 * its OnBoardingNavigation. injectMembers resolves each provider and hands the value to a static
 * setter for that field, which assigns the field directly. The static setters can also be called
 * on their own with values that are already resolved. Because the fields are written from outside
 * the router, they must stay non-private, and the router object must exist before injectMembers
 * runs.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Thirty6OnboardingRouter_MembersInjector implements MembersInjector<Thirty6OnboardingRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  public Thirty6OnboardingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  public static MembersInjector<Thirty6OnboardingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new Thirty6OnboardingRouter_MembersInjector(daggerFragmentFactoryProvider, onboardingNavigationProvider);
  }

  @Override
  public void injectMembers(Thirty6OnboardingRouter instance) {
    // The fragment factory is set before the navigation. Each provider is resolved just before its
    // own assignment, so if the second provider fails, the first field has already been set.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.thirty6.Thirty6OnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(Thirty6OnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // The field is assigned directly with no null check. A null instance throws
    // NullPointerException, and a null value is stored as given.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.thirty6.Thirty6OnboardingRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(Thirty6OnboardingRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }
}
