/*
 * Supplies CallPreferences objects through Dagger's Factory interface. get() forwards to
 * newInstance(), which calls the no-argument constructor, so each call returns a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallPreferences_Factory implements Factory<CallPreferences> {
  @Override
  public CallPreferences get() {
    return newInstance();
  }

  public static CallPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallPreferences newInstance() {
    return new CallPreferences();
  }

  /**
   * Lazy holder: the single factory is built on the first create() call and is then reused.
   */
  private static final class InstanceHolder {
    private static final CallPreferences_Factory INSTANCE = new CallPreferences_Factory();
  }
}
