/*
 * Builds KidsWatchProgressiveOnboardingWelcomeFragment objects for Dagger, injecting the general
 * androidx ViewModelProvider.Factory rather than a screen-specific factory type. get() fetches
 * that factory from the provider and passes it to the constructor through newInstance(). create()
 * only wraps the provider.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class KidsWatchProgressiveOnboardingWelcomeFragment_Factory implements Factory<KidsWatchProgressiveOnboardingWelcomeFragment> {
  /**
   * Typed as the androidx interface, so the fragment receives whichever implementation is bound to
   * ViewModelProvider.Factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KidsWatchProgressiveOnboardingWelcomeFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KidsWatchProgressiveOnboardingWelcomeFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KidsWatchProgressiveOnboardingWelcomeFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KidsWatchProgressiveOnboardingWelcomeFragment_Factory(viewModelFactoryProvider);
  }

  public static KidsWatchProgressiveOnboardingWelcomeFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new KidsWatchProgressiveOnboardingWelcomeFragment(viewModelFactory);
  }
}
