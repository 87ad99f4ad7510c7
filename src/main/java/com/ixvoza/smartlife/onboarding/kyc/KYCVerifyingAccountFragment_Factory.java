/*
 * Creates KYCVerifyingAccountFragment objects for Dagger from a single ViewModelProvider.Factory
 * provider. get() resolves the provider and calls newInstance(), which invokes the fragment's
 * constructor, while create() only wraps the provider.
 */
package com.ixvoza.smartlife.onboarding.kyc;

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
public final class KYCVerifyingAccountFragment_Factory implements Factory<KYCVerifyingAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KYCVerifyingAccountFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KYCVerifyingAccountFragment get() {
    // A fresh fragment is built on every call because this factory keeps no instance; only the
    // view model factory it receives may be shared between fragments.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KYCVerifyingAccountFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KYCVerifyingAccountFragment_Factory(viewModelFactoryProvider);
  }

  public static KYCVerifyingAccountFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new KYCVerifyingAccountFragment(viewModelFactory);
  }
}
