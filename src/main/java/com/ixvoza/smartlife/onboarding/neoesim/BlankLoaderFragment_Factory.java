/*
 * Constructs BlankLoaderFragment with a ViewModelProvider.Factory, following the same path as the
 * fragment factories above. create() stores a Provider, and get() resolves it and calls
 * newInstance(), which invokes the constructor.
 */
package com.ixvoza.smartlife.onboarding.neoesim;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlankLoaderFragment_Factory implements Factory<BlankLoaderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BlankLoaderFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BlankLoaderFragment get() {
    // The lookup happens on every call, so each fragment gets the view-model factory the binding
    // yields now, not one captured when this factory was created.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static BlankLoaderFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BlankLoaderFragment_Factory(viewModelFactoryProvider);
  }

  public static BlankLoaderFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new BlankLoaderFragment(viewModelFactory);
  }
}
