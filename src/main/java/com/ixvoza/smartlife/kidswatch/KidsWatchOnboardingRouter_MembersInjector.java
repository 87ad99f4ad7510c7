/*
 * Fills the three injectable fields of a KidsWatchOnboardingRouter for Dagger after the object
 * already exists, rather than building it. The component gets this injector through create,
 * passing one provider per field. injectMembers then asks each provider for a value and hands it
 * to the matching static inject method, which writes it straight into the instance's field. The
 * static methods can also be called on their own to set a single field.
 */
package com.ixvoza.smartlife.kidswatch;

import android.app.Application;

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
public final class KidsWatchOnboardingRouter_MembersInjector implements MembersInjector<KidsWatchOnboardingRouter> {
  // Providers are kept unresolved here, and nothing is fetched until injectMembers runs, so each
  // call to injectMembers asks all three providers again.
  private final javax.inject.Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final javax.inject.Provider<Application> contextProvider;

  private final javax.inject.Provider<OnBoardingNavigation> onboardingNavigationProvider;

  public KidsWatchOnboardingRouter_MembersInjector(
      javax.inject.Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider, javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.contextProvider = contextProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  public static MembersInjector<KidsWatchOnboardingRouter> create(
      javax.inject.Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new KidsWatchOnboardingRouter_MembersInjector(daggerFragmentFactoryProvider, contextProvider, onboardingNavigationProvider);
  }

  @Override
  public void injectMembers(KidsWatchOnboardingRouter instance) {
    // Fields are set in this order: fragment factory, context, navigation. Each provider's get
    // runs exactly once per injected instance, and if one throws, the fields after it stay unset.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(KidsWatchOnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Because this is a direct assignment from another class, the target field can't be private;
    // it must stay at least package-visible, since both classes share a package.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter.context")
  public static void injectContext(KidsWatchOnboardingRouter instance, Application context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(KidsWatchOnboardingRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }
}
