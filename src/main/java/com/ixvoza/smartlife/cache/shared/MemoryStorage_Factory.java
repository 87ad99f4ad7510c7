/*
 * Dagger factory for MemoryStorage with element type E. get() resolves the DispatcherProvider from
 * the injected provider on each call and hands it to newInstance(), so every call produces a new
 * storage instance. create() builds a factory around a provider, and newInstance() skips the
 * provider when a DispatcherProvider is already available.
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
public final class MemoryStorage_Factory<E> implements Factory<MemoryStorage<E>> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public MemoryStorage_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MemoryStorage<E> get() {
    // The factory holds no reference to earlier results, so callers must keep the returned storage
    // to reuse it.
    return newInstance(dispatcherProvider.get());
  }

  public static <E> MemoryStorage_Factory<E> create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MemoryStorage_Factory<E>(dispatcherProvider);
  }

  public static <E> MemoryStorage<E> newInstance(DispatcherProvider dispatcherProvider) {
    return new MemoryStorage<E>(dispatcherProvider);
  }
}
