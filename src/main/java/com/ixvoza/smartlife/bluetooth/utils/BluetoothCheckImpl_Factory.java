/*
 * Dagger factory for BluetoothCheckImpl, which takes no dependencies, so one stateless factory
 * instance is shared while get still builds a new object on every call.
 */
package com.ixvoza.smartlife.bluetooth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothCheckImpl_Factory implements Factory<BluetoothCheckImpl> {
  @Override
  public BluetoothCheckImpl get() {
    return newInstance();
  }

  public static BluetoothCheckImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothCheckImpl newInstance() {
    return new BluetoothCheckImpl();
  }

  // Holder idiom: the JVM initialises this class once, on first access in create, so the shared
  // factory exists only once it is needed.
  private static final class InstanceHolder {
    private static final BluetoothCheckImpl_Factory INSTANCE = new BluetoothCheckImpl_Factory();
  }
}
