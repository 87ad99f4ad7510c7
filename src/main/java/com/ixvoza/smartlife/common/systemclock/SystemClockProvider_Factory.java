/*
 * Dagger factory for SystemClockProvider that takes no dependencies; create() hands out one shared
 * factory and each get() call constructs a fresh provider through newInstance().
 */
package com.ixvoza.smartlife.common.systemclock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SystemClockProvider_Factory implements Factory<SystemClockProvider> {
  @Override
  public SystemClockProvider get() {
    return newInstance();
  }

  public static SystemClockProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemClockProvider newInstance() {
    return new SystemClockProvider();
  }

  // The JVM loads this class only when create() first touches it, which builds INSTANCE once
  // without explicit locking.
  private static final class InstanceHolder {
    private static final SystemClockProvider_Factory INSTANCE = new SystemClockProvider_Factory();
  }
}
