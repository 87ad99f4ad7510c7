/*
 * Supplies DefaultPreferences objects through Dagger's Factory interface. get() returns
 * newInstance(), which calls the no-argument constructor, so nothing is cached between calls.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPreferences_Factory implements Factory<DefaultPreferences> {
  @Override
  public DefaultPreferences get() {
    return newInstance();
  }

  public static DefaultPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPreferences newInstance() {
    return new DefaultPreferences();
  }

  /**
   * JVM class initialization builds the one shared factory lazily, on the first create() call, and
   * only once.
   */
  private static final class InstanceHolder {
    private static final DefaultPreferences_Factory INSTANCE = new DefaultPreferences_Factory();
  }
}
