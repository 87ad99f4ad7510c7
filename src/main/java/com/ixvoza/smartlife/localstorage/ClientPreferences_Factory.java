/*
 * Supplies ClientPreferences objects through Dagger's Factory interface. get() calls
 * newInstance(), which uses the no-argument constructor, so separate calls never share an
 * instance.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientPreferences_Factory implements Factory<ClientPreferences> {
  @Override
  public ClientPreferences get() {
    return newInstance();
  }

  public static ClientPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientPreferences newInstance() {
    return new ClientPreferences();
  }

  /**
   * INSTANCE is built only when create() first touches this class, and JVM class initialization
   * runs that once.
   */
  private static final class InstanceHolder {
    private static final ClientPreferences_Factory INSTANCE = new ClientPreferences_Factory();
  }
}
