/*
 * Fills the DaggerFragmentFactory and OnBoardingNavigation fields of an existing
 * UserInvitesNavigationImpl. injectMembers() reads one value from each provider captured at
 * create() time and hands it to a public static setter; UserInvitesNavigationImpl_Factory calls
 * those setters directly after construction, so field injection follows one route whichever entry
 * point is used.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserInvitesNavigationImpl_MembersInjector implements MembersInjector<UserInvitesNavigationImpl> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  public UserInvitesNavigationImpl_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  public static MembersInjector<UserInvitesNavigationImpl> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new UserInvitesNavigationImpl_MembersInjector(daggerFragmentFactoryProvider, onboardingNavigationProvider);
  }

  @Override
  public void injectMembers(UserInvitesNavigationImpl instance) {
    // Fragment factory is set before the onboarding navigation; providers are queried anew on
    // every call, and a null instance throws NullPointerException once the first value has been
    // fetched.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.UserInvitesNavigationImpl.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(UserInvitesNavigationImpl instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Plain field write: the target field must be non-private for this same-package class to reach
    // it, and any earlier value is overwritten.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  /**
   * The annotation records which field of UserInvitesNavigationImpl this setter writes.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.UserInvitesNavigationImpl.onboardingNavigation")
  public static void injectOnboardingNavigation(UserInvitesNavigationImpl instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }
}
