/*
 * Builds KYCAddCardWebViewViewModel objects from three providers: the payment repository, the
 * payment-methods requirement repository and the KYC status use case. The constructor and create()
 * store the providers without calling them. get() resolves all three and passes them to
 * newInstance, which runs the view model constructor. The card fragments in this package are given
 * a ViewModelProvider.Factory, but this view model takes its data sources directly.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment;

import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirementRepository;
import com.ixvoza.smartlife.dataaccess.PaymentRepository;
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
public final class KYCAddCardWebViewViewModel_Factory implements Factory<KYCAddCardWebViewViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentMethodsRequirementRepository> paymentMethodsRequirementRepositoryProvider;

  private final Provider<KycStatusUseCase> kycStatusUseCaseProvider;

  public KYCAddCardWebViewViewModel_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentMethodsRequirementRepository> paymentMethodsRequirementRepositoryProvider,
      Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentMethodsRequirementRepositoryProvider = paymentMethodsRequirementRepositoryProvider;
    this.kycStatusUseCaseProvider = kycStatusUseCaseProvider;
  }

  @Override
  public KYCAddCardWebViewViewModel get() {
    // Providers are called left to right on each get(), and every call constructs a new view
    // model, so a caller that needs one shared instance must keep the result.
    return newInstance(paymentRepositoryProvider.get(), paymentMethodsRequirementRepositoryProvider.get(), kycStatusUseCaseProvider.get());
  }

  public static KYCAddCardWebViewViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentMethodsRequirementRepository> paymentMethodsRequirementRepositoryProvider,
      Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    return new KYCAddCardWebViewViewModel_Factory(paymentRepositoryProvider, paymentMethodsRequirementRepositoryProvider, kycStatusUseCaseProvider);
  }

  // Parameter order follows the view model constructor. Swapping the two repository arguments
  // would not compile because their types differ.
  public static KYCAddCardWebViewViewModel newInstance(PaymentRepository paymentRepository,
      PaymentMethodsRequirementRepository paymentMethodsRequirementRepository,
      KycStatusUseCase kycStatusUseCase) {
    return new KYCAddCardWebViewViewModel(paymentRepository, paymentMethodsRequirementRepository, kycStatusUseCase);
  }
}
