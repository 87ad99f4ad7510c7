/*
 * Supplies DeviceUseCaseList objects, which need no dependencies. get() returns a new list from
 * newInstance on every call, while create() always hands out one shared factory.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUseCaseList_Factory implements Factory<DeviceUseCaseList> {
  @Override
  public DeviceUseCaseList get() {
    return newInstance();
  }

  public static DeviceUseCaseList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceUseCaseList newInstance() {
    return new DeviceUseCaseList();
  }

  /**
   * The JVM initializes this holder on the first call to create(), once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final DeviceUseCaseList_Factory INSTANCE = new DeviceUseCaseList_Factory();
  }
}
