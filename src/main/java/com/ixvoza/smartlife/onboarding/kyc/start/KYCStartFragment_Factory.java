/*
 * Creates KYCStartFragment for Dagger and hands it a KYCStartViewModelFactory. create() stores the
 * Provider, and get() resolves it at call time and forwards the result to newInstance(), which
 * only calls the constructor.
 */
package com.ixvoza.smartlife.onboarding.kyc.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCStartFragment_Factory implements Factory<KYCStartFragment> {
  private final Provider<KYCStartViewModelFactory> viewModelFactoryProvider;

  public KYCStartFragment_Factory(Provider<KYCStartViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KYCStartFragment get() {
    // Resolving here rather than in the constructor defers building the view-model factory until a
    // fragment is actually requested.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KYCStartFragment_Factory create(
      Provider<KYCStartViewModelFactory> viewModelFactoryProvider) {
    return new KYCStartFragment_Factory(viewModelFactoryProvider);
  }

  public static KYCStartFragment newInstance(KYCStartViewModelFactory viewModelFactory) {
    return new KYCStartFragment(viewModelFactory);
  }
}
