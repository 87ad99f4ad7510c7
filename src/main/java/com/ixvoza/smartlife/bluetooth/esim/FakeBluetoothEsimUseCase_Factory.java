/*
 * Hands out a new FakeBluetoothEsimUseCase for each get() via its no-argument constructor; the
 * factory is stateless, so create() returns one shared copy.
 */
package com.ixvoza.smartlife.bluetooth.esim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeBluetoothEsimUseCase_Factory implements Factory<FakeBluetoothEsimUseCase> {
  @Override
  public FakeBluetoothEsimUseCase get() {
    return newInstance();
  }

  public static FakeBluetoothEsimUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeBluetoothEsimUseCase newInstance() {
    return new FakeBluetoothEsimUseCase();
  }

  /**
   * Nested so that INSTANCE is built lazily, by class initialization, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FakeBluetoothEsimUseCase_Factory INSTANCE = new FakeBluetoothEsimUseCase_Factory();
  }
}
