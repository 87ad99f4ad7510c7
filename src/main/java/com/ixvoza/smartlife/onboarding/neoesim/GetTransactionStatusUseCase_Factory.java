/*
 * Creates GetTransactionStatusUseCase from GetPaymentStatusUseCase, RegisterPricePlanUseCase and a
 * DispatcherProvider. create() captures the three Providers, and get() resolves them in that
 * order. The results are passed by position to newInstance(), which calls the use case
 * constructor.
 */
package com.ixvoza.smartlife.onboarding.neoesim;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.device.RegisterPricePlanUseCase;
import com.ixvoza.smartlife.onboarding.planselection.GetPaymentStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTransactionStatusUseCase_Factory implements Factory<GetTransactionStatusUseCase> {
  private final Provider<GetPaymentStatusUseCase> getPaymentStatusUseCaseProvider;

  private final Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider;

  /**
   * Despite the name, this holds a Provider<DispatcherProvider>, so get() must be called on it to
   * obtain the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetTransactionStatusUseCase_Factory(
      Provider<GetPaymentStatusUseCase> getPaymentStatusUseCaseProvider,
      Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getPaymentStatusUseCaseProvider = getPaymentStatusUseCaseProvider;
    this.registerPricePlanUseCaseProvider = registerPricePlanUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTransactionStatusUseCase get() {
    // All three dependencies are fetched before construction. If one Provider throws, nothing is
    // constructed and the exception reaches the caller.
    return newInstance(getPaymentStatusUseCaseProvider.get(), registerPricePlanUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetTransactionStatusUseCase_Factory create(
      Provider<GetPaymentStatusUseCase> getPaymentStatusUseCaseProvider,
      Provider<RegisterPricePlanUseCase> registerPricePlanUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTransactionStatusUseCase_Factory(getPaymentStatusUseCaseProvider, registerPricePlanUseCaseProvider, dispatcherProvider);
  }

  /**
   * Callers that already hold the three instances can use this directly, bypassing the Providers
   * entirely.
   */
  public static GetTransactionStatusUseCase newInstance(
      GetPaymentStatusUseCase getPaymentStatusUseCase,
      RegisterPricePlanUseCase registerPricePlanUseCase, DispatcherProvider dispatcherProvider) {
    return new GetTransactionStatusUseCase(getPaymentStatusUseCase, registerPricePlanUseCase, dispatcherProvider);
  }
}
