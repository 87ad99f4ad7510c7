/*
 * Dagger factory that builds a BleManager from an RxAndroidBle client and the Bluetooth
 * preferences store. create captures both providers, and get resolves them and passes them to
 * newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.bluetooth.service;

import com.polidea.rxandroidble2.RxBleClient;
import com.ixvoza.smartlife.localstorage.BluetoothPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata: the component wraps this factory so every request for a BleManager,
 * including those made through the other factories' providers, shares one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleManager_Factory implements Factory<BleManager> {
  private final Provider<RxBleClient> bleClientProvider;

  private final Provider<BluetoothPreferences> btPreferencesProvider;

  public BleManager_Factory(Provider<RxBleClient> bleClientProvider,
      Provider<BluetoothPreferences> btPreferencesProvider) {
    this.bleClientProvider = bleClientProvider;
    this.btPreferencesProvider = btPreferencesProvider;
  }

  @Override
  public BleManager get() {
    // The client is resolved before the preferences, and both are resolved again on every direct
    // get call.
    return newInstance(bleClientProvider.get(), btPreferencesProvider.get());
  }

  public static BleManager_Factory create(Provider<RxBleClient> bleClientProvider,
      Provider<BluetoothPreferences> btPreferencesProvider) {
    return new BleManager_Factory(bleClientProvider, btPreferencesProvider);
  }

  public static BleManager newInstance(RxBleClient bleClient, BluetoothPreferences btPreferences) {
    return new BleManager(bleClient, btPreferences);
  }
}
