/*
 * Fills the four injected fields of an existing PaymentRouter from four providers. The constructor
 * or create stores the providers, and each injectMembers call asks every provider for a value and
 * passes it to a static setter that writes the matching field directly. Because of this the
 * router's fields must be reachable from this package. The static setters can also be called alone
 * to set a single field without any provider.
 */
package com.ixvoza.smartlife.account.payment;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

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
public final class PaymentRouter_MembersInjector implements MembersInjector<PaymentRouter> {
  // Providers are kept instead of values, so each injectMembers call uses whatever each provider
  // returns at that moment rather than objects fixed when this injector was built.
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<AlternativePaymentsFeature> alternativePaymentsFeatureProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public PaymentRouter_MembersInjector(Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AlternativePaymentsFeature> alternativePaymentsFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.alternativePaymentsFeatureProvider = alternativePaymentsFeatureProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  // Static entry point that does the same as the constructor; it exists so callers can obtain the
  // injector through the MembersInjector interface type.
  public static MembersInjector<PaymentRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AlternativePaymentsFeature> alternativePaymentsFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new PaymentRouter_MembersInjector(daggerFragmentFactoryProvider, defaultPreferencesProvider, alternativePaymentsFeatureProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(PaymentRouter instance) {
    // Fields are filled in this fixed order. If a provider throws partway, the fields already set
    // stay set and the later ones keep their previous values.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectDefaultPreferences(instance, defaultPreferencesProvider.get());
    injectAlternativePaymentsFeature(instance, alternativePaymentsFeatureProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  // The annotation names the exact field this setter writes. No null check is made, so a null
  // argument is stored as it is.
  @InjectedFieldSignature("com.ixvoza.smartlife.account.payment.PaymentRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(PaymentRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.account.payment.PaymentRouter.defaultPreferences")
  public static void injectDefaultPreferences(PaymentRouter instance,
      DefaultPreferences defaultPreferences) {
    instance.defaultPreferences = defaultPreferences;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.account.payment.PaymentRouter.alternativePaymentsFeature")
  public static void injectAlternativePaymentsFeature(PaymentRouter instance,
      AlternativePaymentsFeature alternativePaymentsFeature) {
    instance.alternativePaymentsFeature = alternativePaymentsFeature;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.account.payment.PaymentRouter.helpNavigation")
  public static void injectHelpNavigation(PaymentRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
