/*
 * Builds ChoosePlanViewModelFactory, the object that ChoosePlanFragment_Factory hands to each
 * ChoosePlanFragment. It has four dependencies: a FetchPricePlansFactory, the price plan
 * registration use case, analytics and the terms-and-privacy-links use case. Two of those types
 * have their own factories in this package and can be supplied through them. get resolves all four
 * providers and forwards the results to newInstance.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.device.RegisterPricePlanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChoosePlanViewModelFactory_Factory implements Factory<ChoosePlanViewModelFactory> {
  // Holds a provider for FetchPricePlansFactory rather than an instance, so the price plan helper
  // is not built until get is called.
  private final Provider<FetchPricePlansFactory> fetchPricePlansFactoryProvider;

  private final Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  // Provider for the links use case. That use case takes no constructor arguments, so resolving it
  // pulls in no further dependencies.
  private final Provider<GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase> getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider;

  public ChoosePlanViewModelFactory_Factory(
      Provider<FetchPricePlansFactory> fetchPricePlansFactoryProvider,
      Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase> getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider) {
    this.fetchPricePlansFactoryProvider = fetchPricePlansFactoryProvider;
    this.registerPricePlanUseCaseProvider = registerPricePlanUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider = getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider;
  }

  @Override
  public ChoosePlanViewModelFactory get() {
    // Each call resolves the four providers in declaration order and returns a new
    // ChoosePlanViewModelFactory, so fragments built from separate get calls do not share one.
    return newInstance(fetchPricePlansFactoryProvider.get(), registerPricePlanUseCaseProvider.get(), smartAppAnalyticsProvider.get(), getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider.get());
  }

  public static ChoosePlanViewModelFactory_Factory create(
      Provider<FetchPricePlansFactory> fetchPricePlansFactoryProvider,
      Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase> getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider) {
    return new ChoosePlanViewModelFactory_Factory(fetchPricePlansFactoryProvider, registerPricePlanUseCaseProvider, smartAppAnalyticsProvider, getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCaseProvider);
  }

  public static ChoosePlanViewModelFactory newInstance(
      FetchPricePlansFactory fetchPricePlansFactory,
      RegisterPricePlanUseCase registerPricePlanUseCase, SmartAppAnalytics smartAppAnalytics,
      GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase) {
    return new ChoosePlanViewModelFactory(fetchPricePlansFactory, registerPricePlanUseCase, smartAppAnalytics, getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase);
  }
}
