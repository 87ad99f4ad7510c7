/*
 * Creates AddonsPaymentFragment objects for Dagger. Each get() call takes a
 * ViewModelProvider.Factory from the stored provider and passes it to the fragment constructor.
 * create() only wraps a provider. newInstance() skips providers and builds from a factory the
 * caller already has.
 */
package com.ixvoza.smartlife.addons.subscribe.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonsPaymentFragment_Factory implements Factory<AddonsPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddonsPaymentFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddonsPaymentFragment get() {
    // Each call builds a new fragment. Whether the view model factory is shared across fragments
    // depends only on how the injected provider is scoped.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AddonsPaymentFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddonsPaymentFragment_Factory(viewModelFactoryProvider);
  }

  public static AddonsPaymentFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new AddonsPaymentFragment(viewModelFactory);
  }
}
