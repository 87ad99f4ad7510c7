/*
 * Supplies EtagPreferences objects through Dagger's Factory interface. get() goes through
 * newInstance() to the no-argument constructor, so each call yields a distinct object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EtagPreferences_Factory implements Factory<EtagPreferences> {
  @Override
  public EtagPreferences get() {
    return newInstance();
  }

  public static EtagPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtagPreferences newInstance() {
    return new EtagPreferences();
  }

  /**
   * The one factory instance is built when create() first loads this holder, and class loading
   * guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final EtagPreferences_Factory INSTANCE = new EtagPreferences_Factory();
  }
}
