/*
 * Provides InMemoryStorageFactory instances built from a single DispatcherProvider dependency; get
 * resolves the provider and passes the dispatcher to newInstance.
 */
package com.ixvoza.smartlife.dataaccess;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here lets the component keep one instance, but the factory itself
 * creates a new object on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InMemoryStorageFactory_Factory implements Factory<InMemoryStorageFactory> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public InMemoryStorageFactory_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InMemoryStorageFactory get() {
    return newInstance(dispatcherProvider.get());
  }

  public static InMemoryStorageFactory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InMemoryStorageFactory_Factory(dispatcherProvider);
  }

  /**
   * Used directly when the dispatcher is already at hand, skipping the provider lookup.
   */
  public static InMemoryStorageFactory newInstance(DispatcherProvider dispatcher) {
    return new InMemoryStorageFactory(dispatcher);
  }
}
