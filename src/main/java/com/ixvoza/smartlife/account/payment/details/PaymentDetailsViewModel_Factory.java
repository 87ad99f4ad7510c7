/*
 * Builds PaymentDetailsViewModel instances from a PaymentDetailsUseCase and a LocalisedStringV2,
 * both obtained through providers. get resolves them and calls newInstance, so each call yields a
 * new view model. If PaymentDetailsUseCase_Factory is used as the first provider, each view model
 * also gets a newly built use case together with that use case's own dependencies.
 */
package com.ixvoza.smartlife.account.payment.details;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class PaymentDetailsViewModel_Factory implements Factory<PaymentDetailsViewModel> {
  // Queried on every get call, so whether view models share a use case depends only on what this
  // provider returns.
  private final Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PaymentDetailsViewModel_Factory(
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PaymentDetailsViewModel get() {
    // The use case is resolved before the localised string source; if resolving the use case
    // throws, the second provider is never asked.
    return newInstance(paymentDetailsUseCaseProvider.get(), getLocalisedStringProvider.get());
  }

  public static PaymentDetailsViewModel_Factory create(
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PaymentDetailsViewModel_Factory(paymentDetailsUseCaseProvider, getLocalisedStringProvider);
  }

  public static PaymentDetailsViewModel newInstance(PaymentDetailsUseCase paymentDetailsUseCase,
      LocalisedStringV2 getLocalisedString) {
    return new PaymentDetailsViewModel(paymentDetailsUseCase, getLocalisedString);
  }
}
