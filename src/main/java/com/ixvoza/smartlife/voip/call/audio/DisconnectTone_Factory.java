/*
 * Builds DisconnectTone objects, which need no dependencies. create always returns the one shared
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
public final class DisconnectTone_Factory implements Factory<DisconnectTone> {
  @Override
  public DisconnectTone get() {
    return newInstance();
  }

  public static DisconnectTone_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisconnectTone newInstance() {
    return new DisconnectTone();
  }

  /**
   * The JVM creates INSTANCE on first access to this holder, and class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DisconnectTone_Factory INSTANCE = new DisconnectTone_Factory();
  }
}
