/*
 * Creates AddonsPaymentViewModel objects for Dagger. get() takes a PurchaseConfirmationUseCase
 * from the stored provider and hands it to newInstance(), which calls the view model constructor.
 * create() only wraps the provider and resolves nothing until get() runs.
 */
package com.ixvoza.smartlife.addons.subscribe.payment;

import com.ixvoza.smartlife.addons.subscribe.usecases.PurchaseConfirmationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonsPaymentViewModel_Factory implements Factory<AddonsPaymentViewModel> {
  private final Provider<PurchaseConfirmationUseCase> purchaseConfirmationUseCaseProvider;

  public AddonsPaymentViewModel_Factory(
      Provider<PurchaseConfirmationUseCase> purchaseConfirmationUseCaseProvider) {
    this.purchaseConfirmationUseCaseProvider = purchaseConfirmationUseCaseProvider;
  }

  @Override
  public AddonsPaymentViewModel get() {
    // The use case is resolved on each call, not when the factory is built, so setting up this
    // factory never forces the use case to be created early.
    return newInstance(purchaseConfirmationUseCaseProvider.get());
  }

  public static AddonsPaymentViewModel_Factory create(
      Provider<PurchaseConfirmationUseCase> purchaseConfirmationUseCaseProvider) {
    return new AddonsPaymentViewModel_Factory(purchaseConfirmationUseCaseProvider);
  }

  public static AddonsPaymentViewModel newInstance(
      PurchaseConfirmationUseCase purchaseConfirmationUseCase) {
    return new AddonsPaymentViewModel(purchaseConfirmationUseCase);
  }
}
