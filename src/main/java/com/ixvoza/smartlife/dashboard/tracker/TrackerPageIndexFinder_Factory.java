/*
 * Supplies TrackerPageIndexFinder objects to Dagger through one shared factory that holds no
 * state. create always returns that single instance, while get and newInstance construct a new
 * finder on every call.
 */
package com.ixvoza.smartlife.dashboard.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackerPageIndexFinder_Factory implements Factory<TrackerPageIndexFinder> {
  @Override
  public TrackerPageIndexFinder get() {
    return newInstance();
  }

  public static TrackerPageIndexFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerPageIndexFinder newInstance() {
    return new TrackerPageIndexFinder();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on the first call to create.
   */
  private static final class InstanceHolder {
    private static final TrackerPageIndexFinder_Factory INSTANCE = new TrackerPageIndexFinder_Factory();
  }
}
