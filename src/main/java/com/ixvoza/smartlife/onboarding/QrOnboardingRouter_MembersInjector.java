/*
 * Fills the seven dependency fields of an existing QrOnboardingRouter, from navigation helpers to
 * the permissions model and the scan FAQ router. Each field has its own Provider. injectMembers
 * pulls one value from each provider and passes it to a static inject method that assigns the
 * field directly. The router has to exist before injection, and the providers are queried only
 * when injectMembers runs, never at construction.
 */
package com.ixvoza.smartlife.onboarding;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel;
import com.ixvoza.smartlife.device.EsimKycRerouteFeature;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.onboarding.identification.ScanFAQOnboardingRouter;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QrOnboardingRouter_MembersInjector implements MembersInjector<QrOnboardingRouter> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches again. Whether the
   * same objects come back each time depends on how each provider is bound.
   */
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<OnboardingPermissionsModel> permissionsModelProvider;

  private final Provider<ScanFAQOnboardingRouter> scanFAQRouterProvider;

  private final Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  /**
   * The seven parameters all have distinct Provider types, so a misplaced argument fails to
   * compile rather than silently filling the wrong field.
   */
  public QrOnboardingRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnboardingPermissionsModel> permissionsModelProvider,
      Provider<ScanFAQOnboardingRouter> scanFAQRouterProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.permissionsModelProvider = permissionsModelProvider;
    this.scanFAQRouterProvider = scanFAQRouterProvider;
    this.eSimKycRerouteFeatureProvider = eSimKycRerouteFeatureProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.partnerAccountsNavigationProvider = partnerAccountsNavigationProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
  }

  /**
   * Only stores the providers, so creating the injector triggers no provider lookups.
   */
  public static MembersInjector<QrOnboardingRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<OnboardingPermissionsModel> permissionsModelProvider,
      Provider<ScanFAQOnboardingRouter> scanFAQRouterProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider) {
    return new QrOnboardingRouter_MembersInjector(daggerFragmentFactoryProvider, permissionsModelProvider, scanFAQRouterProvider, eSimKycRerouteFeatureProvider, helpNavigationProvider, partnerAccountsNavigationProvider, onboardingNavigationProvider);
  }

  /**
   * Assigns the fields in a fixed order, with one provider get() per field per call. A second call
   * on the same router overwrites all seven fields with newly fetched values. If a get() throws
   * partway through, the fields already set keep their new values and the later ones stay as they
   * were.
   */
  @Override
  public void injectMembers(QrOnboardingRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectPermissionsModel(instance, permissionsModelProvider.get());
    // The scan FAQ router is itself drawn from a provider on each call, so QrOnboardingRouter
    // holds whichever instance the provider returns at injection time.
    injectScanFAQRouter(instance, scanFAQRouterProvider.get());
    injectESimKycRerouteFeature(instance, eSimKycRerouteFeatureProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
    injectPartnerAccountsNavigation(instance, partnerAccountsNavigationProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
  }

  /**
   * Each static injector writes exactly one field and nothing else, so it can be used alone to
   * replace a single dependency without touching the other six.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(QrOnboardingRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.permissionsModel")
  public static void injectPermissionsModel(QrOnboardingRouter instance,
      OnboardingPermissionsModel permissionsModel) {
    instance.permissionsModel = permissionsModel;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.scanFAQRouter")
  public static void injectScanFAQRouter(QrOnboardingRouter instance,
      ScanFAQOnboardingRouter scanFAQRouter) {
    instance.scanFAQRouter = scanFAQRouter;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.eSimKycRerouteFeature")
  public static void injectESimKycRerouteFeature(QrOnboardingRouter instance,
      EsimKycRerouteFeature eSimKycRerouteFeature) {
    instance.eSimKycRerouteFeature = eSimKycRerouteFeature;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.helpNavigation")
  public static void injectHelpNavigation(QrOnboardingRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.partnerAccountsNavigation")
  public static void injectPartnerAccountsNavigation(QrOnboardingRouter instance,
      PartnerAccountsNavigation partnerAccountsNavigation) {
    instance.partnerAccountsNavigation = partnerAccountsNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.QrOnboardingRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(QrOnboardingRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }
}
