/*
 * Sets the three injected fields of an existing VBikeNavigationImpl: its DaggerFragmentFactory,
 * OnBoardingNavigation and UserInvitesNavigation. injectMembers() fetches one value from each
 * provider stored at create() time and passes it to the matching public static setter, and
 * VBikeNavigationImpl_Factory uses those same setters right after construction. Keeping the writes
 * in these setters means both the factory path and injection into an already built object assign
 * the fields identically.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VBikeNavigationImpl_MembersInjector implements MembersInjector<VBikeNavigationImpl> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  private final Provider<UserInvitesNavigation> userInvitesNavigationProvider;

  public VBikeNavigationImpl_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider,
      Provider<UserInvitesNavigation> userInvitesNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
    this.userInvitesNavigationProvider = userInvitesNavigationProvider;
  }

  public static MembersInjector<VBikeNavigationImpl> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider,
      Provider<UserInvitesNavigation> userInvitesNavigationProvider) {
    return new VBikeNavigationImpl_MembersInjector(daggerFragmentFactoryProvider, onboardingNavigationProvider, userInvitesNavigationProvider);
  }

  @Override
  public void injectMembers(VBikeNavigationImpl instance) {
    // Order is fragment factory, then onboarding, then user invites; each call re-reads all three
    // providers, and a null instance throws NullPointerException after the first value is fetched,
    // leaving the remaining providers unqueried.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
    injectUserInvitesNavigation(instance, userInvitesNavigationProvider.get());
  }

  /**
   * The annotation records which field of VBikeNavigationImpl this setter writes.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.VBikeNavigationImpl.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(VBikeNavigationImpl instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Direct assignment needs the field to be reachable from this package, so it cannot be
    // private; calling the setter twice just replaces the value.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.VBikeNavigationImpl.onboardingNavigation")
  public static void injectOnboardingNavigation(VBikeNavigationImpl instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.VBikeNavigationImpl.userInvitesNavigation")
  public static void injectUserInvitesNavigation(VBikeNavigationImpl instance,
      UserInvitesNavigation userInvitesNavigation) {
    // Passing null here stores null, since no check is made before the write.
    instance.userInvitesNavigation = userInvitesNavigation;
  }
}
