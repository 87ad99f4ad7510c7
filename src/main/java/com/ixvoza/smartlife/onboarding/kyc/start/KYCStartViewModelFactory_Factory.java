/*
 * Assembles KYCStartViewModelFactory from four collaborators: KycStatusUseCase,
 * PollKycStatusUseCase, GetKycBlockedUseCase and PaymentMethodsRequirementRepository. create()
 * stores the four Providers, which are only resolved in get(). Each call to get() resolves each
 * Provider once and passes the results to newInstance() in that fixed order. newInstance() can
 * also be called with ready instances, which skips the Providers altogether.
 */
package com.ixvoza.smartlife.onboarding.kyc.start;

import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirementRepository;
import com.ixvoza.smartlife.kyc.GetKycBlockedUseCase;
import com.ixvoza.smartlife.kyc.KycStatusUseCase;
import com.ixvoza.smartlife.kyc.PollKycStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCStartViewModelFactory_Factory implements Factory<KYCStartViewModelFactory> {
  private final Provider<KycStatusUseCase> kycStatusUseCaseProvider;

  private final Provider<PollKycStatusUseCase> pollKycStatusUseCaseProvider;

  private final Provider<GetKycBlockedUseCase> kycBlockedUseCaseProvider;

  private final Provider<PaymentMethodsRequirementRepository> paymentMethodsRequirementRepositoryProvider;

  public KYCStartViewModelFactory_Factory(Provider<KycStatusUseCase> kycStatusUseCaseProvider,
      Provider<PollKycStatusUseCase> pollKycStatusUseCaseProvider,
      Provider<GetKycBlockedUseCase> kycBlockedUseCaseProvider,
      Provider<PaymentMethodsRequirementRepository> paymentMethodsRequirementRepositoryProvider) {
    this.kycStatusUseCaseProvider = kycStatusUseCaseProvider;
    this.pollKycStatusUseCaseProvider = pollKycStatusUseCaseProvider;
    this.kycBlockedUseCaseProvider = kycBlockedUseCaseProvider;
    this.paymentMethodsRequirementRepositoryProvider = paymentMethodsRequirementRepositoryProvider;
  }

  @Override
  public KYCStartViewModelFactory get() {
    // All four Providers are resolved left to right before construction. If any of them throws, no
    // KYCStartViewModelFactory is built and the exception propagates to the caller.
    return newInstance(kycStatusUseCaseProvider.get(), pollKycStatusUseCaseProvider.get(), kycBlockedUseCaseProvider.get(), paymentMethodsRequirementRepositoryProvider.get());
  }

  public static KYCStartViewModelFactory_Factory create(
      Provider<KycStatusUseCase> kycStatusUseCaseProvider,
      Provider<PollKycStatusUseCase> pollKycStatusUseCaseProvider,
      Provider<GetKycBlockedUseCase> kycBlockedUseCaseProvider,
      Provider<PaymentMethodsRequirementRepository> paymentMethodsRequirementRepositoryProvider) {
    return new KYCStartViewModelFactory_Factory(kycStatusUseCaseProvider, pollKycStatusUseCaseProvider, kycBlockedUseCaseProvider, paymentMethodsRequirementRepositoryProvider);
  }

  /**
   * This is a plain constructor call with no null checks here, so how null arguments are handled
   * is decided by the KYCStartViewModelFactory constructor.
   */
  public static KYCStartViewModelFactory newInstance(KycStatusUseCase kycStatusUseCase,
      PollKycStatusUseCase pollKycStatusUseCase, GetKycBlockedUseCase kycBlockedUseCase,
      PaymentMethodsRequirementRepository paymentMethodsRequirementRepository) {
    return new KYCStartViewModelFactory(kycStatusUseCase, pollKycStatusUseCase, kycBlockedUseCase, paymentMethodsRequirementRepository);
  }
}
