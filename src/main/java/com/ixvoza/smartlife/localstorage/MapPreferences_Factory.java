/*
 * Supplies MapPreferences objects through Dagger's Factory interface. get() hands off to
 * newInstance(), which calls the no-argument constructor, so instances are never shared.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapPreferences_Factory implements Factory<MapPreferences> {
  @Override
  public MapPreferences get() {
    return newInstance();
  }

  public static MapPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapPreferences newInstance() {
    return new MapPreferences();
  }

  /**
   * Initialized only when create() first runs, which gives one lazily built, thread-safe factory.
   */
  private static final class InstanceHolder {
    private static final MapPreferences_Factory INSTANCE = new MapPreferences_Factory();
  }
}
