/*
 * Supplies PartnerAccountsNavigationImpl objects to Dagger with nothing injected: get() returns a
 * freshly constructed object each time, and create() returns a single factory created lazily
 * through InstanceHolder.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerAccountsNavigationImpl_Factory implements Factory<PartnerAccountsNavigationImpl> {
  @Override
  public PartnerAccountsNavigationImpl get() {
    // No result is kept between calls, so each request yields a distinct object.
    return newInstance();
  }

  public static PartnerAccountsNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerAccountsNavigationImpl newInstance() {
    return new PartnerAccountsNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final PartnerAccountsNavigationImpl_Factory INSTANCE = new PartnerAccountsNavigationImpl_Factory();
  }
}
