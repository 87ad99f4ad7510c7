/*
 * Fills three fields of an existing OnboardingRouter: a DaggerFragmentFactory, an
 * EsimKycRerouteFeature and a HelpNavigation. The injector holds one Provider per field.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which writes the field directly. The router must already be constructed, and its fields are
 * assigned only when injectMembers runs, so code that reads them earlier sees whatever the router
 * itself left there.
 */
package com.ixvoza.smartlife.onboarding;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.device.EsimKycRerouteFeature;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingRouter_MembersInjector implements MembersInjector<OnboardingRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public OnboardingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.eSimKycRerouteFeatureProvider = eSimKycRerouteFeatureProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  /**
   * Only stores the three providers; no provider is queried until injectMembers is called.
   */
  public static MembersInjector<OnboardingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new OnboardingRouter_MembersInjector(daggerFragmentFactoryProvider, eSimKycRerouteFeatureProvider, helpNavigationProvider);
  }

  /**
   * Queries each provider once per call, in field order. If one get() throws, the fields assigned
   * before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(OnboardingRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectESimKycRerouteFeature(instance, eSimKycRerouteFeatureProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  /**
   * The annotation names the field being written. The method can also be called on its own to set
   * just this one field without querying any provider.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.OnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(OnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.OnboardingRouter.eSimKycRerouteFeature")
  public static void injectESimKycRerouteFeature(OnboardingRouter instance,
      EsimKycRerouteFeature eSimKycRerouteFeature) {
    instance.eSimKycRerouteFeature = eSimKycRerouteFeature;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.OnboardingRouter.helpNavigation")
  public static void injectHelpNavigation(OnboardingRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
