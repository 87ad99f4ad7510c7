/*
 * Supplies FirmwarePreferences objects through Dagger's Factory interface. get() delegates to
 * newInstance(), which calls the no-argument constructor, so each request returns a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirmwarePreferences_Factory implements Factory<FirmwarePreferences> {
  @Override
  public FirmwarePreferences get() {
    return newInstance();
  }

  public static FirmwarePreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirmwarePreferences newInstance() {
    return new FirmwarePreferences();
  }

  /**
   * The JVM builds the single shared factory lazily, once, when create() first reads this field.
   */
  private static final class InstanceHolder {
    private static final FirmwarePreferences_Factory INSTANCE = new FirmwarePreferences_Factory();
  }
}
