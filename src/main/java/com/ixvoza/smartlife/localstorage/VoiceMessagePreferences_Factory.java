/*
 * Supplies VoiceMessagePreferences objects through Dagger's Factory interface. get() and
 * newInstance() both use the no-argument constructor, so repeated calls never return the same
 * object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceMessagePreferences_Factory implements Factory<VoiceMessagePreferences> {
  @Override
  public VoiceMessagePreferences get() {
    return newInstance();
  }

  public static VoiceMessagePreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceMessagePreferences newInstance() {
    return new VoiceMessagePreferences();
  }

  /**
   * The JVM initializes this holder when create() first needs it, so the one factory is built
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final VoiceMessagePreferences_Factory INSTANCE = new VoiceMessagePreferences_Factory();
  }
}
