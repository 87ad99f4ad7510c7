/*
 * Dagger factory that builds an unscoped DefaultBleRepository from the BLE manager and a timestamp
 * function; get resolves both providers and passes them to newInstance, which constructs a new
 * repository on every call.
 */
package com.ixvoza.smartlife.bluetooth.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBleRepository_Factory implements Factory<DefaultBleRepository> {
  private final Provider<BleManager> bleManagerProvider;

  // The repository receives the Kotlin Function0 itself rather than one Long, so each timestamp is
  // read when the repository invokes the function, not when it is built.
  private final Provider<Function0<Long>> timestampProvider;

  public DefaultBleRepository_Factory(Provider<BleManager> bleManagerProvider,
      Provider<Function0<Long>> timestampProvider) {
    this.bleManagerProvider = bleManagerProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public DefaultBleRepository get() {
    // Provider order matches the constructor: BleManager first, then the timestamp function.
    return newInstance(bleManagerProvider.get(), timestampProvider.get());
  }

  public static DefaultBleRepository_Factory create(Provider<BleManager> bleManagerProvider,
      Provider<Function0<Long>> timestampProvider) {
    return new DefaultBleRepository_Factory(bleManagerProvider, timestampProvider);
  }

  public static DefaultBleRepository newInstance(BleManager bleManager,
      Function0<Long> timestamp) {
    return new DefaultBleRepository(bleManager, timestamp);
  }
}
