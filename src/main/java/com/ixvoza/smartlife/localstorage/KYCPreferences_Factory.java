/*
 * Supplies KYCPreferences objects through Dagger's Factory interface. get() uses newInstance(),
 * which calls the no-argument constructor each time, so no object is reused.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCPreferences_Factory implements Factory<KYCPreferences> {
  @Override
  public KYCPreferences get() {
    return newInstance();
  }

  public static KYCPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KYCPreferences newInstance() {
    return new KYCPreferences();
  }

  /**
   * Lazy holder: the shared factory is created on the first create() call and then reused.
   */
  private static final class InstanceHolder {
    private static final KYCPreferences_Factory INSTANCE = new KYCPreferences_Factory();
  }
}
