/*
 * Dagger factory for SmartAppPerformanceTrace: create() returns one shared factory, while get()
 * and newInstance() build a new object on every call, so nothing in this class caches the result.
 */
package com.ixvoza.smartlife.common.perf;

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
public final class SmartAppPerformanceTrace_Factory implements Factory<SmartAppPerformanceTrace> {
  @Override
  public SmartAppPerformanceTrace get() {
    return newInstance();
  }

  public static SmartAppPerformanceTrace_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartAppPerformanceTrace newInstance() {
    return new SmartAppPerformanceTrace();
  }

  // The holder class is initialized on first access, so the shared factory is built lazily and
  // only once.
  private static final class InstanceHolder {
    private static final SmartAppPerformanceTrace_Factory INSTANCE = new SmartAppPerformanceTrace_Factory();
  }
}
