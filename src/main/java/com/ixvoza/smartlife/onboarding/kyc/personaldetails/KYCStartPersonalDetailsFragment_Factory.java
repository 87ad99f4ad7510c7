/*
 * Builds KYCStartPersonalDetailsFragment for Dagger by passing a ViewModelProvider.Factory into
 * the fragment's constructor. The factory object keeps only the Provider given to create(). get()
 * resolves that Provider and delegates to newInstance(), which callers can also use directly with
 * a factory they already hold.
 */
package com.ixvoza.smartlife.onboarding.kyc.personaldetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCStartPersonalDetailsFragment_Factory implements Factory<KYCStartPersonalDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KYCStartPersonalDetailsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KYCStartPersonalDetailsFragment get() {
    // The Provider is asked again on every get(), so whether fragments share one
    // ViewModelProvider.Factory depends on how that Provider is bound.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KYCStartPersonalDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KYCStartPersonalDetailsFragment_Factory(viewModelFactoryProvider);
  }

  public static KYCStartPersonalDetailsFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new KYCStartPersonalDetailsFragment(viewModelFactory);
  }
}
