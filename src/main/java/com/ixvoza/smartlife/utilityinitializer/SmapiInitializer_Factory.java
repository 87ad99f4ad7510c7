/*
 * Dagger factory for SmapiInitializer. It resolves an SMAPIManager from its provider on each get
 * call and passes it to the constructor. The manager is fetched eagerly, not through a lazy
 * wrapper, so building the initializer also builds or fetches the manager.
 */
package com.ixvoza.smartlife.utilityinitializer;

import com.ixvoza.smartlife.analytics.SMAPIManager;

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
    "rawtypes"
})
public final class SmapiInitializer_Factory implements Factory<SmapiInitializer> {
  private final Provider<SMAPIManager> smapiManagerProvider;

  public SmapiInitializer_Factory(Provider<SMAPIManager> smapiManagerProvider) {
    this.smapiManagerProvider = smapiManagerProvider;
  }

  @Override
  public SmapiInitializer get() {
    // If building the manager throws, the exception comes out of get before any initializer is
    // constructed.
    return newInstance(smapiManagerProvider.get());
  }

  public static SmapiInitializer_Factory create(Provider<SMAPIManager> smapiManagerProvider) {
    return new SmapiInitializer_Factory(smapiManagerProvider);
  }

  public static SmapiInitializer newInstance(SMAPIManager smapiManager) {
    return new SmapiInitializer(smapiManager);
  }
}
