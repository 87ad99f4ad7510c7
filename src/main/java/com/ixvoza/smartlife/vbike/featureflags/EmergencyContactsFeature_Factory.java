/*
 * Supplies EmergencyContactsFeature instances through one shared factory object, which needs no
 * state. Every get() builds a new feature through newInstance().
 */
package com.ixvoza.smartlife.vbike.featureflags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmergencyContactsFeature_Factory implements Factory<EmergencyContactsFeature> {
  @Override
  public EmergencyContactsFeature get() {
    return newInstance();
  }

  public static EmergencyContactsFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmergencyContactsFeature newInstance() {
    return new EmergencyContactsFeature();
  }

  /**
   * The JVM initialises this nested holder only on first access, so INSTANCE is created on the
   * first create() call and is initialised safely across threads.
   */
  private static final class InstanceHolder {
    private static final EmergencyContactsFeature_Factory INSTANCE = new EmergencyContactsFeature_Factory();
  }
}
