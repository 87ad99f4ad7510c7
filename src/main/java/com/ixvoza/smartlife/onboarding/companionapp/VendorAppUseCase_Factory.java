/*
 * Supplies VendorAppUseCase, which needs no dependencies, so a single factory object is shared by
 * all callers of create while each get() still builds a new use case.
 */
package com.ixvoza.smartlife.onboarding.companionapp;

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
public final class VendorAppUseCase_Factory implements Factory<VendorAppUseCase> {
  @Override
  public VendorAppUseCase get() {
    return newInstance();
  }

  public static VendorAppUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VendorAppUseCase newInstance() {
    return new VendorAppUseCase();
  }

  // The JVM initialises this holder class once, on its first use from create(), so the shared
  // factory is created lazily.
  private static final class InstanceHolder {
    private static final VendorAppUseCase_Factory INSTANCE = new VendorAppUseCase_Factory();
  }
}
