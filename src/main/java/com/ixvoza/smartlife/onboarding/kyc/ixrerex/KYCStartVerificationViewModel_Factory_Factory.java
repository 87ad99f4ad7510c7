/*
 * Produces the nested Factory of KYCStartVerificationViewModel, not the view model itself, from
 * providers of KYCRepository, KycStatusUseCase and GetFaqUrlUseCase. The constructor and create()
 * only keep the three providers. get() resolves them and forwards the results to newInstance,
 * which runs the Factory constructor. This Factory type is the first dependency of the
 * start-verification fragment factory in the same package.
 */
package com.ixvoza.smartlife.onboarding.kyc.ixrerex;

import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase;
import com.ixvoza.smartlife.kyc.KYCRepository;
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
public final class KYCStartVerificationViewModel_Factory_Factory implements Factory<KYCStartVerificationViewModel.Factory> {
  private final Provider<KYCRepository> kycRepositoryProvider;

  private final Provider<KycStatusUseCase> kycStatusUseCaseProvider;

  private final Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider;

  public KYCStartVerificationViewModel_Factory_Factory(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<KycStatusUseCase> kycStatusUseCaseProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.kycStatusUseCaseProvider = kycStatusUseCaseProvider;
    this.getFaqUrlUseCaseProvider = getFaqUrlUseCaseProvider;
  }

  @Override
  public KYCStartVerificationViewModel.Factory get() {
    // Each call resolves all three providers in parameter order and builds a new Factory object.
    return newInstance(kycRepositoryProvider.get(), kycStatusUseCaseProvider.get(), getFaqUrlUseCaseProvider.get());
  }

  public static KYCStartVerificationViewModel_Factory_Factory create(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<KycStatusUseCase> kycStatusUseCaseProvider,
      Provider<GetFaqUrlUseCase> getFaqUrlUseCaseProvider) {
    return new KYCStartVerificationViewModel_Factory_Factory(kycRepositoryProvider, kycStatusUseCaseProvider, getFaqUrlUseCaseProvider);
  }

  // Argument order must match the Factory constructor: repository, then status use case, then FAQ
  // URL use case.
  public static KYCStartVerificationViewModel.Factory newInstance(
      KYCRepository kycRepository, KycStatusUseCase kycStatusUseCase,
      GetFaqUrlUseCase getFaqUrlUseCase) {
    return new KYCStartVerificationViewModel.Factory(kycRepository, kycStatusUseCase, getFaqUrlUseCase);
  }
}
