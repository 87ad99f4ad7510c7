/*
 * Provides WrgRegistrationErrorMapper to Dagger with no dependencies. One lazily created factory
 * object is shared, and each get constructs a new mapper.
 */
package com.ixvoza.smartlife.wrg.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrgRegistrationErrorMapper_Factory implements Factory<WrgRegistrationErrorMapper> {
  @Override
  public WrgRegistrationErrorMapper get() {
    return newInstance();
  }

  public static WrgRegistrationErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WrgRegistrationErrorMapper newInstance() {
    return new WrgRegistrationErrorMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class initialization delays creating the shared factory until create is first called,
     * and class loading ensures that creation happens once.
     */
    private static final WrgRegistrationErrorMapper_Factory INSTANCE = new WrgRegistrationErrorMapper_Factory();
  }
}
