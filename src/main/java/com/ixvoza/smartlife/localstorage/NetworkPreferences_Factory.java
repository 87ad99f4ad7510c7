/*
 * Supplies NetworkPreferences objects through Dagger's Factory interface. get() and newInstance()
 * both call the no-argument constructor, so each request gets a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkPreferences_Factory implements Factory<NetworkPreferences> {
  @Override
  public NetworkPreferences get() {
    return newInstance();
  }

  public static NetworkPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkPreferences newInstance() {
    return new NetworkPreferences();
  }

  /**
   * The holder defers building the single shared factory until create() first reads it, and class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final NetworkPreferences_Factory INSTANCE = new NetworkPreferences_Factory();
  }
}
