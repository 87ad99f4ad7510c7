/*
 * Produces BluetoothPairingIntroViewModel objects, which take no constructor arguments, so
 * create() hands out one shared factory instead of building a new one.
 */
package com.ixvoza.smartlife.onboarding.identification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothPairingIntroViewModel_Factory implements Factory<BluetoothPairingIntroViewModel> {
  @Override
  public BluetoothPairingIntroViewModel get() {
    return newInstance();
  }

  public static BluetoothPairingIntroViewModel_Factory create() {
    // The same factory object is returned to every caller; it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothPairingIntroViewModel newInstance() {
    return new BluetoothPairingIntroViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time the holder class is touched, with thread safety given by JVM class
     * initialization.
     */
    static final BluetoothPairingIntroViewModel_Factory INSTANCE = new BluetoothPairingIntroViewModel_Factory();
  }
}
