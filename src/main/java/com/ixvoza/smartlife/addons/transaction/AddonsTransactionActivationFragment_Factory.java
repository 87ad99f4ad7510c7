/*
 * Builds AddonsTransactionActivationFragment instances for dependency injection by passing each
 * one a ViewModelProvider.Factory taken from a provider. get() looks the dependency up only when
 * it is called, while newInstance lets a caller that already holds a view model factory construct
 * the fragment directly.
 */
package com.ixvoza.smartlife.addons.transaction;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonsTransactionActivationFragment_Factory implements Factory<AddonsTransactionActivationFragment> {
  /**
   * Read on every get() call rather than once here, so each fragment receives whatever the
   * provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddonsTransactionActivationFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddonsTransactionActivationFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AddonsTransactionActivationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddonsTransactionActivationFragment_Factory(viewModelFactoryProvider);
  }

  public static AddonsTransactionActivationFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new AddonsTransactionActivationFragment(viewModelFactory);
  }
}
