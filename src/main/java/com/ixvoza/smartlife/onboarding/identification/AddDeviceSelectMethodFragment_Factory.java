/*
 * Produces AddDeviceSelectMethodFragment objects, which need no dependencies, so one shared
 * factory object serves every caller of create().
 */
package com.ixvoza.smartlife.onboarding.identification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddDeviceSelectMethodFragment_Factory implements Factory<AddDeviceSelectMethodFragment> {
  @Override
  public AddDeviceSelectMethodFragment get() {
    // Still returns a new fragment on each call; only the factory itself is shared.
    return newInstance();
  }

  public static AddDeviceSelectMethodFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddDeviceSelectMethodFragment newInstance() {
    return new AddDeviceSelectMethodFragment();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the single factory is
   * created lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final AddDeviceSelectMethodFragment_Factory INSTANCE = new AddDeviceSelectMethodFragment_Factory();
  }
}
