/*
 * Provides SMAPIManager instances built around ISMAPIStorage. The same storage type also feeds the
 * AnalyticsTrackerConfig, StorageVappAnalytics and SmartAppAnalytics factories, and each of those
 * holds its own provider reference.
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
public final class SMAPIManager_Factory implements Factory<SMAPIManager> {
  private final Provider<ISMAPIStorage> smapiStorageProvider;

  public SMAPIManager_Factory(Provider<ISMAPIStorage> smapiStorageProvider) {
    this.smapiStorageProvider = smapiStorageProvider;
  }

  /**
   * Fetches storage and constructs a new manager on every call; the factory keeps no instance
   * between calls.
   */
  @Override
  public SMAPIManager get() {
    return newInstance(smapiStorageProvider.get());
  }

  public static SMAPIManager_Factory create(Provider<ISMAPIStorage> smapiStorageProvider) {
    return new SMAPIManager_Factory(smapiStorageProvider);
  }

  public static SMAPIManager newInstance(ISMAPIStorage smapiStorage) {
    return new SMAPIManager(smapiStorage);
  }
}
