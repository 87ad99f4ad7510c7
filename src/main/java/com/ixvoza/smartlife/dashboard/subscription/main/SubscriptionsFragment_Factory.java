/*
 * Builds SubscriptionsFragment instances for the graph, each taking the concrete
 * SubscriptionsViewModelFactory type from the provider stored at create time.
 */
package com.ixvoza.smartlife.dashboard.subscription.main;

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
public final class SubscriptionsFragment_Factory implements Factory<SubscriptionsFragment> {
  // Typed to SubscriptionsViewModelFactory itself, so the graph must bind that class.
  // SubscriptionsViewModelFactory_Factory in this package constructs that class.
  private final Provider<SubscriptionsViewModelFactory> viewModelFactoryProvider;

  public SubscriptionsFragment_Factory(
      Provider<SubscriptionsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubscriptionsFragment get() {
    // No caching here: each call yields a new fragment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static SubscriptionsFragment_Factory create(
      Provider<SubscriptionsViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionsFragment_Factory(viewModelFactoryProvider);
  }

  public static SubscriptionsFragment newInstance(
      SubscriptionsViewModelFactory viewModelFactory) {
    return new SubscriptionsFragment(viewModelFactory);
  }
}
