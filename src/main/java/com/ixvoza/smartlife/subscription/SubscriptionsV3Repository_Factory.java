/*
 * Supplies SubscriptionsV3Repository instances to Dagger. get() resolves the v3 subscriptions
 * network service, an in-memory store of SubscriptionDetailsV3 values and a dispatcher provider,
 * then passes them to the constructor through newInstance. The scope metadata records
 * javax.inject.Singleton, but the factory keeps no instance, so every direct get() call constructs
 * anew. Holding a single repository depends on the component that uses this factory.
 */
package com.ixvoza.smartlife.subscription;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3;
import com.ixvoza.smartlife.network.v3.subscriptions.service.SubscriptionsV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope information is metadata for the component. The factory's own behavior does not change with
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsV3Repository_Factory implements Factory<SubscriptionsV3Repository> {
  private final Provider<SubscriptionsV3Service> serviceProvider;

  private final Provider<MemoryStorage<SubscriptionDetailsV3>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SubscriptionsV3Repository_Factory(Provider<SubscriptionsV3Service> serviceProvider,
      Provider<MemoryStorage<SubscriptionDetailsV3>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionsV3Repository get() {
    // Providers are read once per call, in constructor order: service, storage, dispatcher.
    return newInstance(serviceProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionsV3Repository_Factory create(
      Provider<SubscriptionsV3Service> serviceProvider,
      Provider<MemoryStorage<SubscriptionDetailsV3>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Only wraps the providers. Resolution happens lazily in get().
    return new SubscriptionsV3Repository_Factory(serviceProvider, storageProvider, dispatcherProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, skipping the providers.
   */
  public static SubscriptionsV3Repository newInstance(SubscriptionsV3Service service,
      MemoryStorage<SubscriptionDetailsV3> storage, DispatcherProvider dispatcherProvider) {
    return new SubscriptionsV3Repository(service, storage, dispatcherProvider);
  }
}
