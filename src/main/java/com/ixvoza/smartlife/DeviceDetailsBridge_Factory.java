/*
 * Supplies DeviceDetailsBridge objects, which need no dependencies. create always returns one
 * shared factory, while each get() builds a new bridge through newInstance.
 */
package com.ixvoza.smartlife;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailsBridge_Factory implements Factory<DeviceDetailsBridge> {
  @Override
  public DeviceDetailsBridge get() {
    return newInstance();
  }

  public static DeviceDetailsBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDetailsBridge newInstance() {
    return new DeviceDetailsBridge();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DeviceDetailsBridge_Factory INSTANCE = new DeviceDetailsBridge_Factory();
  }
}
