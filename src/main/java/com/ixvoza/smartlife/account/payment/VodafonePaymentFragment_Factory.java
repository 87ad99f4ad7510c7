/*
 * Creates the payment fragment named in this factory's type, passing it a
 * ViewModelProvider.Factory fetched from a provider each time one is built. get resolves the
 * provider and calls newInstance; create builds the factory.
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
public final class VodafonePaymentFragment_Factory implements Factory<VodafonePaymentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VodafonePaymentFragment_Factory(Provider<ViewModelProvider.Factory> factoryProvider) {
    // Stored unresolved; the provider is first queried in get, so building this factory has no
    // side effects on the view model factory.
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VodafonePaymentFragment get() {
    return newInstance(factoryProvider.get());
  }

  public static VodafonePaymentFragment_Factory create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VodafonePaymentFragment_Factory(factoryProvider);
  }

  // Direct construction, bypassing the provider when the view model factory is already available.
  public static VodafonePaymentFragment newInstance(ViewModelProvider.Factory factory) {
    return new VodafonePaymentFragment(factory);
  }
}
