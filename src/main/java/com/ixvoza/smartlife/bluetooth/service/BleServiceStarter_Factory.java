/*
 * Dagger factory that wraps one BleManager in a new BleServiceStarter on every get call.
 */
package com.ixvoza.smartlife.bluetooth.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the starter is unscoped, so each request builds a new starter, while
 * the BleManager it receives is still the shared singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleServiceStarter_Factory implements Factory<BleServiceStarter> {
  private final Provider<BleManager> bleManagerProvider;

  public BleServiceStarter_Factory(Provider<BleManager> bleManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public BleServiceStarter get() {
    return newInstance(bleManagerProvider.get());
  }

  public static BleServiceStarter_Factory create(Provider<BleManager> bleManagerProvider) {
    return new BleServiceStarter_Factory(bleManagerProvider);
  }

  public static BleServiceStarter newInstance(BleManager bleManager) {
    return new BleServiceStarter(bleManager);
  }
}
