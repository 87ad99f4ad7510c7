/*
 * Builds KycStatusUseCase objects for Dagger from a CustomerRepository and a second KYC status use
 * case whose own factory is in this package. get() fetches one value from each stored Provider and
 * hands them, in constructor order, to newInstance().
 */
package com.ixvoza.smartlife.kyc;

import com.ixvoza.smartlife.customer.CustomerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycStatusUseCase_Factory implements Factory<KycStatusUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Provider for the nested status use case. Because this is a Provider and not an instance, each
   * get() here can trigger that use case's own factory and its four dependencies.
   */
  private final Provider<NonVodafoneCustomerKycStatusUseCase> nonVodafoneCustomerKycStatusUseCaseProvider;

  public KycStatusUseCase_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NonVodafoneCustomerKycStatusUseCase> nonVodafoneCustomerKycStatusUseCaseProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.nonVodafoneCustomerKycStatusUseCaseProvider = nonVodafoneCustomerKycStatusUseCaseProvider;
  }

  @Override
  public KycStatusUseCase get() {
    // The customer repository comes first and the nested use case second, matching the
    // KycStatusUseCase constructor.
    return newInstance(customerRepositoryProvider.get(), nonVodafoneCustomerKycStatusUseCaseProvider.get());
  }

  public static KycStatusUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NonVodafoneCustomerKycStatusUseCase> nonVodafoneCustomerKycStatusUseCaseProvider) {
    return new KycStatusUseCase_Factory(customerRepositoryProvider, nonVodafoneCustomerKycStatusUseCaseProvider);
  }

  public static KycStatusUseCase newInstance(CustomerRepository customerRepository,
      NonVodafoneCustomerKycStatusUseCase nonVodafoneCustomerKycStatusUseCase) {
    return new KycStatusUseCase(customerRepository, nonVodafoneCustomerKycStatusUseCase);
  }
}
