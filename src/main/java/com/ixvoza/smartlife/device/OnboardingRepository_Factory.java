/*
 * Builds OnboardingRepository objects from five providers: network disposable container, product
 * use case, payment service, values fetcher and analytics manager. The product use case comes from
 * ProductUseCase_Factory, which in turn needs a device repository and the catalog and price-plan
 * use case. The repository this factory produces is consumed by
 * DeviceIdentificationUseCase_Factory. get resolves all five providers on each call and constructs
 * a new repository through newInstance.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.analytics.SMAPIManager;
import com.ixvoza.smartlife.common.IValuesFetcher;
import com.ixvoza.smartlife.common.compositedisposables.NetworkCompositeDisposable;
import com.ixvoza.smartlife.network.payment.PaymentService;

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
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  // Its binding's scope decides whether repositories built here share one disposable container or
  // each get their own.
  private final Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<IValuesFetcher> valuesFetcherProvider;

  private final Provider<SMAPIManager> smapiManagerProvider;

  public OnboardingRepository_Factory(
      Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider,
      Provider<ProductUseCase> productUseCaseProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<SMAPIManager> smapiManagerProvider) {
    this.networkCompositeDisposableProvider = networkCompositeDisposableProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.valuesFetcherProvider = valuesFetcherProvider;
    this.smapiManagerProvider = smapiManagerProvider;
  }

  @Override
  public OnboardingRepository get() {
    // All five providers are resolved on every call, in constructor order. Resolving the product
    // use case first resolves its own two providers. A new OnboardingRepository is returned each
    // time unless the binding that calls this factory caches it.
    return newInstance(networkCompositeDisposableProvider.get(), productUseCaseProvider.get(), paymentServiceProvider.get(), valuesFetcherProvider.get(), smapiManagerProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider,
      Provider<ProductUseCase> productUseCaseProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<SMAPIManager> smapiManagerProvider) {
    return new OnboardingRepository_Factory(networkCompositeDisposableProvider, productUseCaseProvider, paymentServiceProvider, valuesFetcherProvider, smapiManagerProvider);
  }

  // Arguments map positionally onto OnboardingRepository's constructor. If that constructor gains,
  // loses or reorders a parameter, the fields, create, get and this method must all change
  // together.
  public static OnboardingRepository newInstance(
      NetworkCompositeDisposable networkCompositeDisposable, ProductUseCase productUseCase,
      PaymentService paymentService, IValuesFetcher valuesFetcher, SMAPIManager smapiManager) {
    return new OnboardingRepository(networkCompositeDisposable, productUseCase, paymentService, valuesFetcher, smapiManager);
  }
}
