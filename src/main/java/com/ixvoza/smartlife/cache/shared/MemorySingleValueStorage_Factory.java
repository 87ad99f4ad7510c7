/*
 * Dagger factory that builds a MemorySingleValueStorage for element type E. get() asks the
 * injected provider for a DispatcherProvider at call time and passes it to newInstance(), so each
 * call creates a separate storage object. create() wraps a provider in a new factory, and
 * newInstance() builds the storage from a DispatcherProvider that has already been resolved.
 */
package com.ixvoza.smartlife.cache.shared;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemorySingleValueStorage_Factory<E> implements Factory<MemorySingleValueStorage<E>> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public MemorySingleValueStorage_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MemorySingleValueStorage<E> get() {
    // Nothing is cached here, so two calls return two independent storages that do not share any
    // held value.
    return newInstance(dispatcherProvider.get());
  }

  public static <E> MemorySingleValueStorage_Factory<E> create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MemorySingleValueStorage_Factory<E>(dispatcherProvider);
  }

  public static <E> MemorySingleValueStorage<E> newInstance(DispatcherProvider dispatcherProvider) {
    return new MemorySingleValueStorage<E>(dispatcherProvider);
  }
}
