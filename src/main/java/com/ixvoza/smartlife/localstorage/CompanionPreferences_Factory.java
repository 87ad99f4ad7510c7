/*
 * Supplies CompanionPreferences objects through Dagger's Factory interface. get() and the static
 * newInstance() both call the no-argument constructor, so each call gives a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionPreferences_Factory implements Factory<CompanionPreferences> {
  @Override
  public CompanionPreferences get() {
    return newInstance();
  }

  public static CompanionPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanionPreferences newInstance() {
    return new CompanionPreferences();
  }

  /**
   * The JVM creates this holder's INSTANCE on the first create() call, lazily and once, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CompanionPreferences_Factory INSTANCE = new CompanionPreferences_Factory();
  }
}
