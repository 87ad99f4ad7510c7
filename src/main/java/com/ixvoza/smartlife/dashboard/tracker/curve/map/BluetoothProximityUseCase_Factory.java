/*
 * Supplies BluetoothProximityUseCase objects, each built around a BleManager taken from the
 * provider that create stores. get() resolves the manager and calls newInstance, which is also the
 * direct path for code that already holds a BleManager. The bottom-sheet view model factory takes
 * a provider of this type as its second dependency.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.bluetooth.service.BleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothProximityUseCase_Factory implements Factory<BluetoothProximityUseCase> {
  private final Provider<BleManager> bleManagerProvider;

  public BluetoothProximityUseCase_Factory(Provider<BleManager> bleManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public BluetoothProximityUseCase get() {
    return newInstance(bleManagerProvider.get());
  }

  public static BluetoothProximityUseCase_Factory create(
      Provider<BleManager> bleManagerProvider) {
    return new BluetoothProximityUseCase_Factory(bleManagerProvider);
  }

  public static BluetoothProximityUseCase newInstance(BleManager bleManager) {
    return new BluetoothProximityUseCase(bleManager);
  }
}
