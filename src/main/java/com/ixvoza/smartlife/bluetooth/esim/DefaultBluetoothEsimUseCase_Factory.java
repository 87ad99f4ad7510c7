/*
 * Creates a new DefaultBluetoothEsimUseCase on every get() through its no-argument constructor;
 * the factory carries no state, so one shared instance serves all callers.
 */
package com.ixvoza.smartlife.bluetooth.esim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultBluetoothEsimUseCase_Factory implements Factory<DefaultBluetoothEsimUseCase> {
  @Override
  public DefaultBluetoothEsimUseCase get() {
    return newInstance();
  }

  public static DefaultBluetoothEsimUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBluetoothEsimUseCase newInstance() {
    return new DefaultBluetoothEsimUseCase();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, once when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final DefaultBluetoothEsimUseCase_Factory INSTANCE = new DefaultBluetoothEsimUseCase_Factory();
  }
}
