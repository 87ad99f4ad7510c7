/*
 * Builds PaymentDetailsUseCase instances from a subscriptions repository, a mock payment method
 * repository and a DispatcherProvider, each drawn from its own provider. get resolves all three
 * and passes them to newInstance, so every call gives a new use case. Because a dagger Factory is
 * also a Provider, MockPaymentMethodRepository_Factory.create() can serve as the second provider
 * here, and in that case every use case gets its own fresh mock repository.
 */
package com.ixvoza.smartlife.account.payment.details;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository;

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
public final class PaymentDetailsUseCase_Factory implements Factory<PaymentDetailsUseCase> {
  private final Provider<SubscriptionsV3Repository> subscriptionsRepositoryProvider;

  private final Provider<MockPaymentMethodRepository> mockPaymentMethodRepositoryProvider;

  // A provider of DispatcherProvider objects; get is called on it to obtain the DispatcherProvider
  // that the use case actually receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public PaymentDetailsUseCase_Factory(
      Provider<SubscriptionsV3Repository> subscriptionsRepositoryProvider,
      Provider<MockPaymentMethodRepository> mockPaymentMethodRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.mockPaymentMethodRepositoryProvider = mockPaymentMethodRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentDetailsUseCase get() {
    // Providers are resolved in constructor order, subscriptions first, mock repository second and
    // dispatcher last; a throw in one stops the rest and no use case is built.
    return newInstance(subscriptionsRepositoryProvider.get(), mockPaymentMethodRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PaymentDetailsUseCase_Factory create(
      Provider<SubscriptionsV3Repository> subscriptionsRepositoryProvider,
      Provider<MockPaymentMethodRepository> mockPaymentMethodRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PaymentDetailsUseCase_Factory(subscriptionsRepositoryProvider, mockPaymentMethodRepositoryProvider, dispatcherProvider);
  }

  public static PaymentDetailsUseCase newInstance(
      SubscriptionsV3Repository subscriptionsRepository,
      MockPaymentMethodRepository mockPaymentMethodRepository,
      DispatcherProvider dispatcherProvider) {
    // Direct construction for callers that already hold all three dependencies, skipping the
    // providers.
    return new PaymentDetailsUseCase(subscriptionsRepository, mockPaymentMethodRepository, dispatcherProvider);
  }
}
