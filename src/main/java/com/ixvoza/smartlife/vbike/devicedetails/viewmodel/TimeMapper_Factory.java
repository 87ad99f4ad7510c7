/*
 * Supplies TimeMapper instances through one shared, stateless factory object. get() delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package com.ixvoza.smartlife.vbike.devicedetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope, but get() itself still builds a new TimeMapper on every call, so no
 * reuse happens in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeMapper_Factory implements Factory<TimeMapper> {
  @Override
  public TimeMapper get() {
    return newInstance();
  }

  public static TimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeMapper newInstance() {
    return new TimeMapper();
  }

  private static final class InstanceHolder {
    private static final TimeMapper_Factory INSTANCE = new TimeMapper_Factory();
  }
}
