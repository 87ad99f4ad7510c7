/*
 * Builds PlanTransactionCompletedSuccessFragment instances for the Dagger graph by passing a
 * ViewModelProvider.Factory and a LocalisedStringV2 to the fragment's constructor. The graph
 * obtains this factory through create, which stores the two providers. Each get call then asks
 * both providers for a value and hands the results to newInstance, which calls the constructor
 * directly. Callers that already hold both values can use newInstance without any providers.
 */
package com.ixvoza.smartlife.planservices.priceplan;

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
public final class PlanTransactionCompletedSuccessFragment_Factory implements Factory<PlanTransactionCompletedSuccessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PlanTransactionCompletedSuccessFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PlanTransactionCompletedSuccessFragment get() {
    // Both providers are queried on every call, in field order. Whether the returned objects are
    // shared or new depends on how the providers are bound, not on this class.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static PlanTransactionCompletedSuccessFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PlanTransactionCompletedSuccessFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static PlanTransactionCompletedSuccessFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new PlanTransactionCompletedSuccessFragment(viewModelFactory, getLocalisedString);
  }
}
