/*
 * Hands out new DependencyDelegateImpl objects, which need no dependencies, through one shared
 * factory.
 */
package com.ixvoza.smartlife.dagger.bindings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependencyDelegateImpl_Factory implements Factory<DependencyDelegateImpl> {
  @Override
  public DependencyDelegateImpl get() {
    return newInstance();
  }

  public static DependencyDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependencyDelegateImpl newInstance() {
    return new DependencyDelegateImpl();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built lazily and once, under the
   * JVM's class-initialisation locking; get() still creates a new object on each call.
   */
  private static final class InstanceHolder {
    private static final DependencyDelegateImpl_Factory INSTANCE = new DependencyDelegateImpl_Factory();
  }
}
