/*
 * Supplies MQTTPreferences objects through Dagger's Factory interface. get() calls newInstance(),
 * which runs the no-argument constructor, so each call returns a separate object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MQTTPreferences_Factory implements Factory<MQTTPreferences> {
  @Override
  public MQTTPreferences get() {
    return newInstance();
  }

  public static MQTTPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MQTTPreferences newInstance() {
    return new MQTTPreferences();
  }

  /**
   * Class initialization creates this single factory on the first create() call, lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final MQTTPreferences_Factory INSTANCE = new MQTTPreferences_Factory();
  }
}
