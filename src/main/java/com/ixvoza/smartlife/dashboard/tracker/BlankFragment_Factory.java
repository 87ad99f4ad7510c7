/*
 * Supplies BlankFragment objects to Dagger from one stateless shared factory; create returns that
 * factory, and each get builds a fresh fragment through newInstance.
 */
package com.ixvoza.smartlife.dashboard.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlankFragment_Factory implements Factory<BlankFragment> {
  @Override
  public BlankFragment get() {
    return newInstance();
  }

  public static BlankFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlankFragment newInstance() {
    return new BlankFragment();
  }

  /**
   * The JVM initialises INSTANCE only on the first call to create, and class initialisation is
   * thread-safe, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final BlankFragment_Factory INSTANCE = new BlankFragment_Factory();
  }
}
