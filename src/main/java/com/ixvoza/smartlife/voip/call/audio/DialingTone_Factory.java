/*
 * Builds DialingTone objects, which need no dependencies. create always returns the one shared
 * factory held in InstanceHolder. get and newInstance construct a new tone on every call.
 */
package com.ixvoza.smartlife.voip.call.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DialingTone_Factory implements Factory<DialingTone> {
  @Override
  public DialingTone get() {
    return newInstance();
  }

  public static DialingTone_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialingTone newInstance() {
    return new DialingTone();
  }

  /**
   * The JVM creates INSTANCE on first access to this holder, and class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DialingTone_Factory INSTANCE = new DialingTone_Factory();
  }
}
