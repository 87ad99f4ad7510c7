/*
 * Creates AnalyticsTrackerConfig objects that depend on ISMAPIStorage. The storage provider is
 * resolved inside get(), and the actual construction is delegated to the static newInstance.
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
public final class AnalyticsTrackerConfig_Factory implements Factory<AnalyticsTrackerConfig> {
  private final Provider<ISMAPIStorage> smapiStorageProvider;

  public AnalyticsTrackerConfig_Factory(Provider<ISMAPIStorage> smapiStorageProvider) {
    this.smapiStorageProvider = smapiStorageProvider;
  }

  /**
   * Each call builds a fresh config. Whether the storage instance is shared depends on the
   * provider, not on this factory, which caches nothing.
   */
  @Override
  public AnalyticsTrackerConfig get() {
    return newInstance(smapiStorageProvider.get());
  }

  public static AnalyticsTrackerConfig_Factory create(
      Provider<ISMAPIStorage> smapiStorageProvider) {
    return new AnalyticsTrackerConfig_Factory(smapiStorageProvider);
  }

  public static AnalyticsTrackerConfig newInstance(ISMAPIStorage smapiStorage) {
    return new AnalyticsTrackerConfig(smapiStorage);
  }
}
