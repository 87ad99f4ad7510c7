/*
 * Builds KidsWatchOnboardingStartFragment objects for Dagger, each constructed with a
 * KidsWatchOnboardingStartViewModelFactory taken from the stored provider. create() wraps a
 * provider without calling it, so nothing is fetched until get() runs.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.KidsWatchOnboardingStartViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class KidsWatchOnboardingStartFragment_Factory implements Factory<KidsWatchOnboardingStartFragment> {
  private final Provider<KidsWatchOnboardingStartViewModelFactory> viewModelFactoryProvider;

  public KidsWatchOnboardingStartFragment_Factory(
      Provider<KidsWatchOnboardingStartViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KidsWatchOnboardingStartFragment get() {
    // Each call returns a new fragment. Whether fragments share the view model factory inside them
    // depends on the provider's binding.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KidsWatchOnboardingStartFragment_Factory create(
      Provider<KidsWatchOnboardingStartViewModelFactory> viewModelFactoryProvider) {
    return new KidsWatchOnboardingStartFragment_Factory(viewModelFactoryProvider);
  }

  public static KidsWatchOnboardingStartFragment newInstance(
      KidsWatchOnboardingStartViewModelFactory viewModelFactory) {
    // Bypasses the provider, so a caller that already holds the view model factory can build the
    // fragment directly.
    return new KidsWatchOnboardingStartFragment(viewModelFactory);
  }
}
