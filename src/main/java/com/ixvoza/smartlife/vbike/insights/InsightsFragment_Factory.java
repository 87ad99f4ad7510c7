/*
 * Builds InsightsFragment objects and injects a ViewModelProvider.Factory through the constructor.
 * create() wraps a Provider of that factory, and each get() resolves it and passes the result to
 * newInstance().
 */
package com.ixvoza.smartlife.vbike.insights;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsFragment_Factory implements Factory<InsightsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InsightsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public InsightsFragment get() {
    // Resolves the Provider on every call, so each new fragment gets whatever the bound Provider
    // returns at that moment. A separate fragment is built each time.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static InsightsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InsightsFragment_Factory(viewModelFactoryProvider);
  }

  public static InsightsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new InsightsFragment(viewModelFactory);
  }
}
