/*
 * Builds PaymentViewModel instances from a payment repository and a customer repository that are
 * supplied through providers. get resolves both providers on every call and hands the results to
 * newInstance, so every call yields a separate view model. create is the static way to build the
 * factory itself.
 */
package com.ixvoza.smartlife.account.payment;

import com.ixvoza.smartlife.customer.CustomerRepository;
import com.ixvoza.smartlife.dataaccess.PaymentRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public PaymentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are resolved in argument order, payment repository first and customer repository
    // second; a failure in the first means the second is never asked.
    return newInstance(paymentRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new PaymentViewModel_Factory(paymentRepositoryProvider, customerRepositoryProvider);
  }

  // Plain constructor call with no checks, usable when both repositories are already at hand.
  public static PaymentViewModel newInstance(PaymentRepository paymentRepository,
      CustomerRepository customerRepository) {
    return new PaymentViewModel(paymentRepository, customerRepository);
  }
}
