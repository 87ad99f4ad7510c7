/*
 * Supplies SecurePreferences objects through Dagger's Factory interface. get() forwards to
 * newInstance(), which calls the no-argument constructor, so no instance is kept.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurePreferences_Factory implements Factory<SecurePreferences> {
  @Override
  public SecurePreferences get() {
    return newInstance();
  }

  public static SecurePreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurePreferences newInstance() {
    return new SecurePreferences();
  }

  /**
   * The shared factory is created lazily on the first create() call, and JVM class initialization
   * does this once.
   */
  private static final class InstanceHolder {
    private static final SecurePreferences_Factory INSTANCE = new SecurePreferences_Factory();
  }
}
