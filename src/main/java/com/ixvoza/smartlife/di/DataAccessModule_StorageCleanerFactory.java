/*
 * Supplies a StorageCleaner, which the module's storageCleaner method builds from an
 * InMemoryStorageFactory resolved by get().
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory;
import com.ixvoza.smartlife.dataaccess.StorageCleaner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope value here, unlike the Singleton-marked storage factories. This
 * binding is therefore unscoped, and each injection gets whatever a new module call returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_StorageCleanerFactory implements Factory<StorageCleaner> {
  private final Provider<InMemoryStorageFactory> storageFactoryProvider;

  public DataAccessModule_StorageCleanerFactory(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public StorageCleaner get() {
    return storageCleaner(storageFactoryProvider.get());
  }

  public static DataAccessModule_StorageCleanerFactory create(
      Provider<InMemoryStorageFactory> storageFactoryProvider) {
    return new DataAccessModule_StorageCleanerFactory(storageFactoryProvider);
  }

  public static StorageCleaner storageCleaner(InMemoryStorageFactory storageFactory) {
    // A null StorageCleaner from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.storageCleaner(storageFactory));
  }
}
