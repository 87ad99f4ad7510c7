/*
 * Supplies KYCStartAddCardFragment objects and injects only a ViewModelProvider.Factory. The
 * stored provider is read in get(), not in the constructor, and its result goes through
 * newInstance to the fragment constructor.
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
public final class KYCStartAddCardFragment_Factory implements Factory<KYCStartAddCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KYCStartAddCardFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KYCStartAddCardFragment get() {
    // A new fragment is built on each call. Only the factory it receives may be shared, depending
    // on how the provider is bound.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KYCStartAddCardFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KYCStartAddCardFragment_Factory(viewModelFactoryProvider);
  }

  // Direct construction path for callers that already hold a factory.
  public static KYCStartAddCardFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new KYCStartAddCardFragment(viewModelFactory);
  }
}
