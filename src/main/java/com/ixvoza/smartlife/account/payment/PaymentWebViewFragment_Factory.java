/*
 * Creates PaymentWebViewFragment objects, giving each one a ViewModelProvider.Factory that is
 * taken from a provider at the moment the fragment is built. get resolves the provider and
 * delegates to newInstance, and create builds this factory.
 */
package com.ixvoza.smartlife.account.payment;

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
public final class PaymentWebViewFragment_Factory implements Factory<PaymentWebViewFragment> {
  // Held as a provider so the view model factory is looked up on each get call, not once when this
  // factory is made.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentWebViewFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PaymentWebViewFragment get() {
    // Every call constructs a new fragment; nothing is cached here.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PaymentWebViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentWebViewFragment_Factory(viewModelFactoryProvider);
  }

  public static PaymentWebViewFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new PaymentWebViewFragment(viewModelFactory);
  }
}
