/*
 * Produces DeviceDetailsNavigationImpl objects for Dagger without any dependencies: get() and
 * newInstance() both end in a plain constructor call, while create() returns a single factory
 * shared across callers.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailsNavigationImpl_Factory implements Factory<DeviceDetailsNavigationImpl> {
  @Override
  public DeviceDetailsNavigationImpl get() {
    // Returns a new object on every call; no scoping or caching is applied here.
    return newInstance();
  }

  public static DeviceDetailsNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDetailsNavigationImpl newInstance() {
    return new DeviceDetailsNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final DeviceDetailsNavigationImpl_Factory INSTANCE = new DeviceDetailsNavigationImpl_Factory();
  }
}
