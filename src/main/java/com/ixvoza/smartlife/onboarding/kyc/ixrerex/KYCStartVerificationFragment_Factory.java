/*
 * Supplies KYCStartVerificationFragment objects from two providers, one for the view model's
 * nested Factory and one for IxrerexHelper. The providers are stored unresolved and read only in
 * get(), which passes both results to newInstance.
 */
package com.ixvoza.smartlife.onboarding.kyc.ixrerex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates KYCStartVerificationFragment through its constructor, passing the view model factory and
 * the Ixrerex helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KYCStartVerificationFragment_Factory implements Factory<KYCStartVerificationFragment> {
  private final Provider<KYCStartVerificationViewModel.Factory> factoryProvider;

  private final Provider<IxrerexHelper> ixrerexHelperProvider;

  public KYCStartVerificationFragment_Factory(
      Provider<KYCStartVerificationViewModel.Factory> factoryProvider,
      Provider<IxrerexHelper> ixrerexHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.ixrerexHelperProvider = ixrerexHelperProvider;
  }

  @Override
  public KYCStartVerificationFragment get() {
    // Arguments are resolved left to right, so the view model factory provider is called before
    // the helper provider, and each call builds a fresh fragment.
    return newInstance(factoryProvider.get(), ixrerexHelperProvider.get());
  }

  public static KYCStartVerificationFragment_Factory create(
      Provider<KYCStartVerificationViewModel.Factory> factoryProvider,
      Provider<IxrerexHelper> ixrerexHelperProvider) {
    return new KYCStartVerificationFragment_Factory(factoryProvider, ixrerexHelperProvider);
  }

  // Lets callers that already hold both dependencies build the fragment without providers.
  public static KYCStartVerificationFragment newInstance(
      KYCStartVerificationViewModel.Factory factory, IxrerexHelper ixrerexHelper) {
    return new KYCStartVerificationFragment(factory, ixrerexHelper);
  }
}
