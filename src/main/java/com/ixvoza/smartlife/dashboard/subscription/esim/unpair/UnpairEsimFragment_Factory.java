/*
 * Supplies UnpairEsimFragment instances to the Dagger graph, each built with a
 * ViewModelProvider.Factory taken from the provider stored at create time.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.unpair;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnpairEsimFragment_Factory implements Factory<UnpairEsimFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnpairEsimFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public UnpairEsimFragment get() {
    // Builds a new fragment on every call. Nothing here caches the result, so any reuse must come
    // from the caller or from the graph's scoping.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static UnpairEsimFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnpairEsimFragment_Factory(viewModelFactoryProvider);
  }

  // Usable without a provider when a factory is already at hand.
  public static UnpairEsimFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new UnpairEsimFragment(viewModelFactory);
  }
}
