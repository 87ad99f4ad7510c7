/*
 * Supplies PlanTransactionActivationViewModel objects, each built around a
 * TriggerSubscriptionActionUseCase obtained from the stored provider. If the graph binds that
 * provider to TriggerSubscriptionActionUseCase_Factory, each get here also resolves a DataLayer
 * and a DeviceV3Service through that factory before the view model is constructed.
 */
package com.ixvoza.smartlife.planservices.transaction;

import com.ixvoza.smartlife.planservices.priceplan.TriggerSubscriptionActionUseCase;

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
    "KotlinInternalInJava"
})
public final class PlanTransactionActivationViewModel_Factory implements Factory<PlanTransactionActivationViewModel> {
  private final Provider<TriggerSubscriptionActionUseCase> triggerSubscriptionActionUseCaseProvider;

  public PlanTransactionActivationViewModel_Factory(
      Provider<TriggerSubscriptionActionUseCase> triggerSubscriptionActionUseCaseProvider) {
    this.triggerSubscriptionActionUseCaseProvider = triggerSubscriptionActionUseCaseProvider;
  }

  @Override
  public PlanTransactionActivationViewModel get() {
    // The use case is requested when the view model is created and handed straight to the
    // constructor. Nothing is kept between calls.
    return newInstance(triggerSubscriptionActionUseCaseProvider.get());
  }

  public static PlanTransactionActivationViewModel_Factory create(
      Provider<TriggerSubscriptionActionUseCase> triggerSubscriptionActionUseCaseProvider) {
    return new PlanTransactionActivationViewModel_Factory(triggerSubscriptionActionUseCaseProvider);
  }

  public static PlanTransactionActivationViewModel newInstance(
      TriggerSubscriptionActionUseCase triggerSubscriptionActionUseCase) {
    return new PlanTransactionActivationViewModel(triggerSubscriptionActionUseCase);
  }
}
