/*
 * Fills the daggerFragmentFactory and helpNavigation fields of a KYCRouter that already exists,
 * since these values are set after construction rather than passed to a constructor.
 * injectMembers() reads both providers and delegates to the two static setters, which write the
 * fields directly and can also be called on their own.
 */
package com.ixvoza.smartlife.onboarding.kyc;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;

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
public final class KYCRouter_MembersInjector implements MembersInjector<KYCRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public KYCRouter_MembersInjector(Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  public static MembersInjector<KYCRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new KYCRouter_MembersInjector(daggerFragmentFactoryProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(KYCRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  // The annotation names the exact field being written; the direct assignment below compiles only
  // while that field stays non-private and visible from this package.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.kyc.KYCRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(KYCRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  // Same pattern as the setter above, writing the helpNavigation field.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.kyc.KYCRouter.helpNavigation")
  public static void injectHelpNavigation(KYCRouter instance, HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
