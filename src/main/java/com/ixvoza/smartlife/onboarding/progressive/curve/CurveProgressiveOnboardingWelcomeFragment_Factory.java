/*
 * Hands Dagger new CurveProgressiveOnboardingWelcomeFragment instances, each given a
 * CurveProgressiveOnboardingWelcomeViewModelFactory drawn from the stored provider when get()
 * runs. That view model factory type is the one
 * CurveProgressiveOnboardingWelcomeViewModelFactory_Factory in this package can supply.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurveProgressiveOnboardingWelcomeFragment_Factory implements Factory<CurveProgressiveOnboardingWelcomeFragment> {
  /**
   * This provider is typed to the concrete CurveProgressiveOnboardingWelcomeViewModelFactory,
   * unlike the plan and prime-contact fragments, which take a ViewModelProvider.Factory.
   */
  private final Provider<CurveProgressiveOnboardingWelcomeViewModelFactory> viewModelFactoryProvider;

  public CurveProgressiveOnboardingWelcomeFragment_Factory(
      Provider<CurveProgressiveOnboardingWelcomeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CurveProgressiveOnboardingWelcomeFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static CurveProgressiveOnboardingWelcomeFragment_Factory create(
      Provider<CurveProgressiveOnboardingWelcomeViewModelFactory> viewModelFactoryProvider) {
    return new CurveProgressiveOnboardingWelcomeFragment_Factory(viewModelFactoryProvider);
  }

  public static CurveProgressiveOnboardingWelcomeFragment newInstance(
      CurveProgressiveOnboardingWelcomeViewModelFactory viewModelFactory) {
    return new CurveProgressiveOnboardingWelcomeFragment(viewModelFactory);
  }
}
