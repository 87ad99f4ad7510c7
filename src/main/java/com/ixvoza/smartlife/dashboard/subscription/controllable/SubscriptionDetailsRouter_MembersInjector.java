/*
 * Fills four fields of an existing SubscriptionDetailsRouter for Dagger: a DaggerFragmentFactory
 * and the help, account and onboarding navigation objects. Unlike the factories here, it does not
 * construct the router; the router must already exist, and injectMembers writes into it.
 * injectMembers resolves each provider and delegates to one static setter per field, and each
 * setter can also be called on its own to set a single field. The setters assign the fields
 * directly, so those fields must stay visible to this package and must not be private or final.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable;

import com.ixvoza.smartlife.accountnavigation.AccountNavigation;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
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
public final class SubscriptionDetailsRouter_MembersInjector implements MembersInjector<SubscriptionDetailsRouter> {
  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<AccountNavigation> accountNavigationProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public SubscriptionDetailsRouter_MembersInjector(Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.factoryProvider = factoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.accountNavigationProvider = accountNavigationProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  // Returns the injector typed as MembersInjector, so wiring code depends only on that interface
  // and not on this class.
  public static MembersInjector<SubscriptionDetailsRouter> create(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new SubscriptionDetailsRouter_MembersInjector(factoryProvider, helpNavigationProvider, accountNavigationProvider, onboardingNavigationProvider);
  }

  @Override
  public void injectMembers(SubscriptionDetailsRouter instance) {
    // Fields are set in this order. If a provider throws part way through, the earlier fields stay
    // assigned and the later ones are untouched, which leaves the router partly injected.
    injectFactory(instance, factoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
    injectAccountNavigation(instance, accountNavigationProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  // The annotation names the router field that this setter writes. The assignment overwrites any
  // value already in that field, so a second call replaces the earlier factory.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter.factory")
  public static void injectFactory(SubscriptionDetailsRouter instance,
      DaggerFragmentFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter.helpNavigation")
  public static void injectHelpNavigation(SubscriptionDetailsRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter.accountNavigation")
  public static void injectAccountNavigation(SubscriptionDetailsRouter instance,
      AccountNavigation accountNavigation) {
    instance.accountNavigation = accountNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(SubscriptionDetailsRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }
}
