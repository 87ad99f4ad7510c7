/*
 * Supplies BatteryPreferences objects through Dagger's Factory interface. get() delegates to
 * newInstance(), which calls the no-argument constructor, so no instance is cached or reused.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryPreferences_Factory implements Factory<BatteryPreferences> {
  @Override
  public BatteryPreferences get() {
    return newInstance();
  }

  public static BatteryPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatteryPreferences newInstance() {
    return new BatteryPreferences();
  }

  /**
   * Class initialization on the first create() call builds the one shared factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final BatteryPreferences_Factory INSTANCE = new BatteryPreferences_Factory();
  }
}
