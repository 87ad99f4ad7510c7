/*
 * Builds CallRepository instances from an in-memory storage of Call values and a dispatcher
 * provider. get() resolves both providers and forwards them to newInstance(), which calls the
 * constructor. create() only stores the providers, so nothing is resolved until get() runs.
 */
package com.ixvoza.smartlife.voip.repository;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.voip.Call;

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
public final class CallRepository_Factory implements Factory<CallRepository> {
  private final Provider<MemoryStorage<Call>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CallRepository_Factory(Provider<MemoryStorage<Call>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CallRepository get() {
    // Both providers are resolved on every call and nothing is cached here, so two calls yield two
    // repositories. Java evaluates the arguments left to right, so the storage is fetched before
    // the dispatcher provider.
    return newInstance(storageProvider.get(), dispatcherProvider.get());
  }

  public static CallRepository_Factory create(
      Provider<MemoryStorage<Call>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CallRepository_Factory(storageProvider, dispatcherProvider);
  }

  public static CallRepository newInstance(MemoryStorage<Call> storage,
      DispatcherProvider dispatcherProvider) {
    return new CallRepository(storage, dispatcherProvider);
  }
}
