/*
 * Supplies LegacyDeviceDetailsMapper objects, which need no dependencies, through one shared
 * factory object.
 */
package com.ixvoza.smartlife.devicedetails.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyDeviceDetailsMapper_Factory implements Factory<LegacyDeviceDetailsMapper> {
  @Override
  public LegacyDeviceDetailsMapper get() {
    return newInstance();
  }

  public static LegacyDeviceDetailsMapper_Factory create() {
    // The same factory is returned each time, created by the nested holder class only when it is
    // first used. get() still builds a new mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static LegacyDeviceDetailsMapper newInstance() {
    return new LegacyDeviceDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final LegacyDeviceDetailsMapper_Factory INSTANCE = new LegacyDeviceDetailsMapper_Factory();
  }
}
