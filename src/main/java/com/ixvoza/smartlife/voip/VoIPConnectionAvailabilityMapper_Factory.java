/*
 * Gives Dagger VoIPConnectionAvailabilityMapper objects, which need no dependencies, so the
 * factory holds no state and a single shared factory is enough.
 */
package com.ixvoza.smartlife.voip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoIPConnectionAvailabilityMapper_Factory implements Factory<VoIPConnectionAvailabilityMapper> {
  @Override
  public VoIPConnectionAvailabilityMapper get() {
    return newInstance();
  }

  public static VoIPConnectionAvailabilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoIPConnectionAvailabilityMapper newInstance() {
    return new VoIPConnectionAvailabilityMapper();
  }

  /**
   * INSTANCE is created the first time create() touches this holder class. JVM class
   * initialization ensures that only one factory is ever made.
   */
  private static final class InstanceHolder {
    private static final VoIPConnectionAvailabilityMapper_Factory INSTANCE = new VoIPConnectionAvailabilityMapper_Factory();
  }
}
