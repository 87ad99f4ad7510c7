/*
 * Builds KYCVerifyingCardViewModel objects from a single KycStatusUseCase provider.
 * KycStatusUseCase is also a dependency of the add-card web view view model and of the
 * start-verification Factory, so whether these share one instance depends on how its provider is
 * bound.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment;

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
public final class KYCVerifyingCardViewModel_Factory implements Factory<KYCVerifyingCardViewModel> {
  private final Provider<KycStatusUseCase> kycStatusUseCaseProvider;

  public KYCVerifyingCardViewModel_Factory(
      Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    this.kycStatusUseCaseProvider = kycStatusUseCaseProvider;
  }

  @Override
  public KYCVerifyingCardViewModel get() {
    // Resolves the use case at call time and constructs a new view model on each call.
    return newInstance(kycStatusUseCaseProvider.get());
  }

  public static KYCVerifyingCardViewModel_Factory create(
      Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    return new KYCVerifyingCardViewModel_Factory(kycStatusUseCaseProvider);
  }

  public static KYCVerifyingCardViewModel newInstance(KycStatusUseCase kycStatusUseCase) {
    return new KYCVerifyingCardViewModel(kycStatusUseCase);
  }
}
