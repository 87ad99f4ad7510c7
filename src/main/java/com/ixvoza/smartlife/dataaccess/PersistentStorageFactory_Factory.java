/*
 * Provides PersistentStorageFactory objects built from a dispatcher provider and a Gson instance,
 * which get resolves in that order before calling newInstance. The class records Singleton scope,
 * so the component reuses one factory, while get on its own always constructs a new one.
 */
package com.ixvoza.smartlife.dataaccess;

import com.google.gson.Gson;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistentStorageFactory_Factory implements Factory<PersistentStorageFactory> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Gson comes from its own binding, and this factory passes it on without configuring it.
   */
  private final Provider<Gson> gsonProvider;

  public PersistentStorageFactory_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PersistentStorageFactory get() {
    return newInstance(dispatcherProvider.get(), gsonProvider.get());
  }

  public static PersistentStorageFactory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new PersistentStorageFactory_Factory(dispatcherProvider, gsonProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static PersistentStorageFactory newInstance(DispatcherProvider dispatcher, Gson gson) {
    return new PersistentStorageFactory(dispatcher, gson);
  }
}
