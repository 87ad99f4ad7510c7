/*
 * Supplies CallStatusEventBus objects through a factory with no dependencies, whose single shared
 * instance comes from a lazily initialised holder.
 */
package com.ixvoza.smartlife.voip.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get() still constructs a new event bus on every call,
 * so a single shared bus has to come from whatever caches this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallStatusEventBus_Factory implements Factory<CallStatusEventBus> {
  @Override
  public CallStatusEventBus get() {
    return newInstance();
  }

  public static CallStatusEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallStatusEventBus newInstance() {
    return new CallStatusEventBus();
  }

  private static final class InstanceHolder {
    private static final CallStatusEventBus_Factory INSTANCE = new CallStatusEventBus_Factory();
  }
}
