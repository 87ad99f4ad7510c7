/*
 * Builds StorageVappAnalytics from an ISMAPIStorage taken from a provider, following the same
 * pattern as the other single-dependency factories: create and the constructor only store the
 * provider, and get() resolves it before calling newInstance.
 */
package com.ixvoza.smartlife.analytics;

import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageVappAnalytics_Factory implements Factory<StorageVappAnalytics> {
  private final Provider<ISMAPIStorage> smapiStorageProvider;

  public StorageVappAnalytics_Factory(Provider<ISMAPIStorage> smapiStorageProvider) {
    this.smapiStorageProvider = smapiStorageProvider;
  }

  @Override
  public StorageVappAnalytics get() {
    return newInstance(smapiStorageProvider.get());
  }

  public static StorageVappAnalytics_Factory create(
      Provider<ISMAPIStorage> smapiStorageProvider) {
    return new StorageVappAnalytics_Factory(smapiStorageProvider);
  }

  /**
   * Direct construction path for callers that already own the storage object.
   */
  public static StorageVappAnalytics newInstance(ISMAPIStorage smapiStorage) {
    return new StorageVappAnalytics(smapiStorage);
  }
}
