/*
 * Produces VBikeNavigationImpl objects for Dagger by calling the no-argument constructor and then
 * setting three fields, DaggerFragmentFactory, OnBoardingNavigation and UserInvitesNavigation,
 * through VBikeNavigationImpl_MembersInjector's static setters. The three providers are captured
 * once by the constructor and each is asked for a value on every get(), so products share nothing
 * with each other beyond what those providers return.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VBikeNavigationImpl_Factory implements Factory<VBikeNavigationImpl> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  private final Provider<UserInvitesNavigation> userInvitesNavigationProvider;

  public VBikeNavigationImpl_Factory(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider,
      Provider<UserInvitesNavigation> userInvitesNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
    this.userInvitesNavigationProvider = userInvitesNavigationProvider;
  }

  @Override
  public VBikeNavigationImpl get() {
    // Construction comes first, so none of the three dependencies is visible inside the
    // VBikeNavigationImpl constructor.
    VBikeNavigationImpl instance = newInstance();
    // Fields are set in provider order; if the second or third provider throws, the earlier
    // assignments are discarded along with the unreturned object.
    VBikeNavigationImpl_MembersInjector.injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    VBikeNavigationImpl_MembersInjector.injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
    VBikeNavigationImpl_MembersInjector.injectUserInvitesNavigation(instance, userInvitesNavigationProvider.get());
    return instance;
  }

  public static VBikeNavigationImpl_Factory create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider,
      Provider<UserInvitesNavigation> userInvitesNavigationProvider) {
    // Returns a new factory per call rather than a shared one, since each factory holds the
    // providers it was given.
    return new VBikeNavigationImpl_Factory(daggerFragmentFactoryProvider, onboardingNavigationProvider, userInvitesNavigationProvider);
  }

  public static VBikeNavigationImpl newInstance() {
    return new VBikeNavigationImpl();
  }
}
