/*
 * Provides DeviceEventUseCase, which takes no dependencies. The factory therefore holds no state,
 * and one shared factory object serves every caller through create().
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceEventUseCase_Factory implements Factory<DeviceEventUseCase> {
  @Override
  public DeviceEventUseCase get() {
    // Still builds a new use case on every call, because this class itself does no caching.
    return newInstance();
  }

  public static DeviceEventUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceEventUseCase newInstance() {
    return new DeviceEventUseCase();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it. JVM class
   * initialisation makes that creation happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DeviceEventUseCase_Factory INSTANCE = new DeviceEventUseCase_Factory();
  }
}
