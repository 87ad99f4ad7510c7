/*
 * Supplies VBikeProgressiveOnboardingWelcomeFeatureFragment instances to Dagger, each constructed
 * with a VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory taken from the stored provider
 * when get() runs. newInstance() is the shared constructor path, used by get() and by callers that
 * already hold the view model factory.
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
public final class VBikeProgressiveOnboardingWelcomeFeatureFragment_Factory implements Factory<VBikeProgressiveOnboardingWelcomeFeatureFragment> {
  /**
   * The companion VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory_Factory in this package
   * can supply this type, building it from a DeviceRepository.
   */
  private final Provider<VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory> viewModelFactoryProvider;

  public VBikeProgressiveOnboardingWelcomeFeatureFragment_Factory(
      Provider<VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VBikeProgressiveOnboardingWelcomeFeatureFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static VBikeProgressiveOnboardingWelcomeFeatureFragment_Factory create(
      Provider<VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory> viewModelFactoryProvider) {
    return new VBikeProgressiveOnboardingWelcomeFeatureFragment_Factory(viewModelFactoryProvider);
  }

  public static VBikeProgressiveOnboardingWelcomeFeatureFragment newInstance(
      VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory viewModelFactory) {
    return new VBikeProgressiveOnboardingWelcomeFeatureFragment(viewModelFactory);
  }
}
