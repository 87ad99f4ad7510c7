/*
 * Dagger-generated factory that builds a SettingsStatusRepository around a
 * MemorySingleValueStorage of SettingsStatus. The storage is taken from a single provider on each
 * get() call.
 */
package com.ixvoza.smartlife.configuration;

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata, and get() itself constructs a new repository every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsStatusRepository_Factory implements Factory<SettingsStatusRepository> {
  private final Provider<MemorySingleValueStorage<SettingsStatus>> storageProvider;

  public SettingsStatusRepository_Factory(
      Provider<MemorySingleValueStorage<SettingsStatus>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsStatusRepository get() {
    return newInstance(storageProvider.get());
  }

  public static SettingsStatusRepository_Factory create(
      Provider<MemorySingleValueStorage<SettingsStatus>> storageProvider) {
    return new SettingsStatusRepository_Factory(storageProvider);
  }

  public static SettingsStatusRepository newInstance(
      MemorySingleValueStorage<SettingsStatus> storage) {
    return new SettingsStatusRepository(storage);
  }
}
