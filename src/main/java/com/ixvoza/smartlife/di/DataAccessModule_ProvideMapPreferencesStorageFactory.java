/*
 * Supplies an SPrefSingleValueStorage holding a String, which the module's
 * provideMapPreferencesStorage builds from the DispatcherProvider that get() resolves.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.SPrefSingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata for the component. This class itself builds a new result through
 * the module on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideMapPreferencesStorageFactory implements Factory<SPrefSingleValueStorage<String>> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public DataAccessModule_ProvideMapPreferencesStorageFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SPrefSingleValueStorage<String> get() {
    return provideMapPreferencesStorage(dispatcherProvider.get());
  }

  /**
   * create only wraps the provider, and no DispatcherProvider is resolved until get() runs.
   */
  public static DataAccessModule_ProvideMapPreferencesStorageFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DataAccessModule_ProvideMapPreferencesStorageFactory(dispatcherProvider);
  }

  public static SPrefSingleValueStorage<String> provideMapPreferencesStorage(
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides keeps the returned storage non-null, throwing NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideMapPreferencesStorage(dispatcherProvider));
  }
}
