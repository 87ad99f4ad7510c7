/*
 * Supplies CopyTextsPreferences objects through Dagger's Factory interface. get() relies on
 * newInstance(), whose no-argument constructor call produces a new object every time.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyTextsPreferences_Factory implements Factory<CopyTextsPreferences> {
  @Override
  public CopyTextsPreferences get() {
    return newInstance();
  }

  public static CopyTextsPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CopyTextsPreferences newInstance() {
    return new CopyTextsPreferences();
  }

  /**
   * Deferred holder: the single shared factory exists only after create() is first called, and
   * class-initialization rules make that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CopyTextsPreferences_Factory INSTANCE = new CopyTextsPreferences_Factory();
  }
}
