/*
 * Builds PlanTermsAndConditionsViewModel from the price plan registration use case and analytics,
 * the same two services that ChoosePlanViewModelFactory_Factory also draws on. create stores both
 * providers, and get resolves them and calls newInstance, so each get returns a new view model.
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
public final class PlanTermsAndConditionsViewModel_Factory implements Factory<PlanTermsAndConditionsViewModel> {
  // Stored unresolved, so the registration use case is obtained only when a view model is
  // requested.
  private final Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public PlanTermsAndConditionsViewModel_Factory(
      Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.registerPricePlanUseCaseProvider = registerPricePlanUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public PlanTermsAndConditionsViewModel get() {
    // The registration use case is resolved before analytics, matching the constructor's parameter
    // order.
    return newInstance(registerPricePlanUseCaseProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static PlanTermsAndConditionsViewModel_Factory create(
      Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new PlanTermsAndConditionsViewModel_Factory(registerPricePlanUseCaseProvider, smartAppAnalyticsProvider);
  }

  // Lets callers that already hold both dependencies construct the view model directly. The
  // argument order must match the two-parameter constructor it forwards to.
  public static PlanTermsAndConditionsViewModel newInstance(
      RegisterPricePlanUseCase registerPricePlanUseCase, SmartAppAnalytics smartAppAnalytics) {
    return new PlanTermsAndConditionsViewModel(registerPricePlanUseCase, smartAppAnalytics);
  }
}
