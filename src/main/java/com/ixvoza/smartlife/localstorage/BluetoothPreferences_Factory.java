/*
 * Supplies BluetoothPreferences objects through Dagger's Factory interface. Both get() and
 * newInstance() end in the no-argument constructor, so each call returns a separate object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothPreferences_Factory implements Factory<BluetoothPreferences> {
  @Override
  public BluetoothPreferences get() {
    return newInstance();
  }

  public static BluetoothPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothPreferences newInstance() {
    return new BluetoothPreferences();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily, exactly once.
   */
  private static final class InstanceHolder {
    private static final BluetoothPreferences_Factory INSTANCE = new BluetoothPreferences_Factory();
  }
}
