/*
 * Produces KYCVerifyingAccountViewModel objects by passing the KycStatusUseCase from its provider
 * into the view model constructor. create() builds the factory from a provider, and newInstance()
 * skips the provider when a use case is already available.
 */
package com.ixvoza.smartlife.onboarding.kyc;

import com.ixvoza.smartlife.kyc.KycStatusUseCase;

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
    "rawtypes"
})
public final class KYCVerifyingAccountViewModel_Factory implements Factory<KYCVerifyingAccountViewModel> {
  private final Provider<KycStatusUseCase> kycStatusUseCaseProvider;

  public KYCVerifyingAccountViewModel_Factory(Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    this.kycStatusUseCaseProvider = kycStatusUseCaseProvider;
  }

  @Override
  public KYCVerifyingAccountViewModel get() {
    // Nothing is cached here, so each get() yields a new view model, and which use case it
    // receives depends on the provider's own scoping.
    return newInstance(kycStatusUseCaseProvider.get());
  }

  public static KYCVerifyingAccountViewModel_Factory create(
      Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    return new KYCVerifyingAccountViewModel_Factory(kycStatusUseCaseProvider);
  }

  public static KYCVerifyingAccountViewModel newInstance(KycStatusUseCase kycStatusUseCase) {
    return new KYCVerifyingAccountViewModel(kycStatusUseCase);
  }
}
