/*
 * Dagger factory for VHomeEditPrimeContactFragment. Its only dependency is a view-model factory,
 * fetched from a provider each time a fragment is built.
 */
package com.ixvoza.smartlife.devicedetails.ui.primecontact;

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
public final class VHomeEditPrimeContactFragment_Factory implements Factory<VHomeEditPrimeContactFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stores the provider without calling it, so the view-model factory is looked up only when get
  // runs.
  public VHomeEditPrimeContactFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VHomeEditPrimeContactFragment get() {
    // Every call constructs a new fragment around a freshly requested view-model factory.
    return newInstance(viewModelFactoryProvider.get());
  }

  // Static creation hook, equivalent to the constructor.
  public static VHomeEditPrimeContactFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VHomeEditPrimeContactFragment_Factory(viewModelFactoryProvider);
  }

  // Direct construction for callers that already hold a view-model factory.
  public static VHomeEditPrimeContactFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new VHomeEditPrimeContactFragment(viewModelFactory);
  }
}
