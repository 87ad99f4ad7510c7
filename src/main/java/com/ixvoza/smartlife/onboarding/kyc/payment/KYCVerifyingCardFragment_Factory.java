/*
 * Supplies KYCVerifyingCardFragment objects with one ViewModelProvider.Factory dependency. It
 * follows the same provider-then-newInstance path as the other card fragment factories in this
 * package.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment;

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
    "rawtypes"
})
public final class KYCVerifyingCardFragment_Factory implements Factory<KYCVerifyingCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores the provider. A null provider is not rejected here and surfaces as a
  // NullPointerException on the first get().
  public KYCVerifyingCardFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KYCVerifyingCardFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KYCVerifyingCardFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KYCVerifyingCardFragment_Factory(viewModelFactoryProvider);
  }

  // Runs the fragment constructor with an already-resolved factory.
  public static KYCVerifyingCardFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new KYCVerifyingCardFragment(viewModelFactory);
  }
}
