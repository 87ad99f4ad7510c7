/*
 * Builds PlanTransactionActivationFragment instances for dependency injection, each constructed
 * with a ViewModelProvider.Factory and a LocalisedStringV2. It follows the same flow as the
 * completed-success fragment factory. create or the constructor captures the two providers, and
 * get resolves both and forwards them to newInstance. newInstance then calls the fragment
 * constructor with the arguments in that same order.
 */
package com.ixvoza.smartlife.planservices.transaction;

import androidx.lifecycle.ViewModelProvider;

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
    "KotlinInternalInJava"
})
public final class PlanTransactionActivationFragment_Factory implements Factory<PlanTransactionActivationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PlanTransactionActivationFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PlanTransactionActivationFragment get() {
    // The view-model factory is passed first and the LocalisedStringV2 second, the order that
    // newInstance and the fragment constructor expect. Both are fetched afresh from their
    // providers on every call.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static PlanTransactionActivationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PlanTransactionActivationFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static PlanTransactionActivationFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new PlanTransactionActivationFragment(viewModelFactory, getLocalisedString);
  }
}
