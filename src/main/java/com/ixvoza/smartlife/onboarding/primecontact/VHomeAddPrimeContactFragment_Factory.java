/*
 * Builds VHomeAddPrimeContactFragment objects for Dagger and passes each one the
 * ViewModelProvider.Factory pulled from the held Provider at request time. create() wraps the
 * provider, and get() resolves it and ends in newInstance(), the plain constructor call.
 */
package com.ixvoza.smartlife.onboarding.primecontact;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VHomeAddPrimeContactFragment_Factory implements Factory<VHomeAddPrimeContactFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VHomeAddPrimeContactFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VHomeAddPrimeContactFragment get() {
    // Each call constructs a fresh fragment; nothing here caches the result, so any reuse has to
    // come from whatever wraps this factory.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static VHomeAddPrimeContactFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VHomeAddPrimeContactFragment_Factory(viewModelFactoryProvider);
  }

  public static VHomeAddPrimeContactFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new VHomeAddPrimeContactFragment(viewModelFactory);
  }
}
