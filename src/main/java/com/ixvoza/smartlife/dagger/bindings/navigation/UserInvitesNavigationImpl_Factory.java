/*
 * Builds UserInvitesNavigationImpl objects for Dagger: the object is constructed with no
 * arguments, then its DaggerFragmentFactory and OnBoardingNavigation fields are filled through
 * UserInvitesNavigationImpl_MembersInjector's static setters. The two providers are fixed when
 * create() builds the factory and each is queried on every get(), so every product receives
 * whatever those providers return at that moment.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInvitesNavigationImpl_Factory implements Factory<UserInvitesNavigationImpl> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  public UserInvitesNavigationImpl_Factory(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  @Override
  public UserInvitesNavigationImpl get() {
    // The constructor runs before either field is set here, so it cannot see the values supplied
    // by the providers.
    UserInvitesNavigationImpl instance = newInstance();
    UserInvitesNavigationImpl_MembersInjector.injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    // Set after the fragment factory; an exception from either provider leaves the object
    // unreturned.
    UserInvitesNavigationImpl_MembersInjector.injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
    return instance;
  }

  public static UserInvitesNavigationImpl_Factory create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    // Each call allocates a new factory bound to the given providers, since the factory keeps them
    // as fields.
    return new UserInvitesNavigationImpl_Factory(daggerFragmentFactoryProvider, onboardingNavigationProvider);
  }

  public static UserInvitesNavigationImpl newInstance() {
    return new UserInvitesNavigationImpl();
  }
}
