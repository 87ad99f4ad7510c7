/*
 * Builds PassportFragment instances around a single ViewModelProvider.Factory obtained from a
 * stored provider. create and the constructor only keep the provider. get resolves it on demand
 * and passes the result to newInstance, which invokes the fragment constructor.
 */
package com.ixvoza.smartlife.vbike.passport.view;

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
public final class PassportFragment_Factory implements Factory<PassportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PassportFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PassportFragment get() {
    // A new fragment is created per call, and the view-model factory is requested again from the
    // provider each time.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PassportFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PassportFragment_Factory(viewModelFactoryProvider);
  }

  public static PassportFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new PassportFragment(viewModelFactory);
  }
}
