/*
 * Creates PaymentDetailsFragment objects, each receiving a ViewModelProvider.Factory resolved from
 * a provider at build time. get asks the provider and passes the result to newInstance; create
 * builds this factory.
 */
package com.ixvoza.smartlife.account.payment.details;

import androidx.lifecycle.ViewModelProvider;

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
public final class PaymentDetailsFragment_Factory implements Factory<PaymentDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentDetailsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The provider is only stored here and is first queried in get, so the view model factory does
    // not need to exist yet when this factory is created.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PaymentDetailsFragment get() {
    // Each call builds a new fragment and re-queries the provider.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PaymentDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentDetailsFragment_Factory(viewModelFactoryProvider);
  }

  // Direct construction for callers that already hold the view model factory.
  public static PaymentDetailsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new PaymentDetailsFragment(viewModelFactory);
  }
}
